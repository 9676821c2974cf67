// Stand-in for the Bukkit server API (stubs/, see README): not the real Bukkit.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {
	/** Registers every @EventHandler method of the listener that takes one event. */
	void registerEvents(Listener listener, Plugin plugin);
}
