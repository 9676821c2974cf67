// Stand-in for the Bukkit server API (stubs/, see README): not the real Bukkit.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

import standin.PluginLoader;
import standin.YamlConfig;

public abstract class JavaPlugin implements Plugin, CommandExecutor {
	private final PluginLoader loader;
	private YamlConfig config;

	/** Knows its data folder from the server's class loader that loads the plugin. */
	public JavaPlugin() {
		if (!(getClass().getClassLoader() instanceof PluginLoader)) {
			throw new IllegalStateException("A plugin is loaded by the server, not constructed on its own");
		}
		loader = (PluginLoader) getClass().getClassLoader();
	}

	/** config.yml of the data folder, with the plugin jar's own config.yml as its defaults. */
	public FileConfiguration getConfig() {
		if (config == null) {
			config = new YamlConfig(new File(loader.getDataFolder(), "config.yml"), loader.findResource("config.yml"));
		}
		return config;
	}

	public void saveConfig() {
		((YamlConfig) getConfig()).save();
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
