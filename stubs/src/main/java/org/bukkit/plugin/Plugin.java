// Stand-in for the Bukkit server API (stubs/, see README): not the real Bukkit.
package org.bukkit.plugin;

public interface Plugin {
}
