// Stand-in for the Bukkit server API (stubs/, see README): not the real Bukkit.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	boolean hasPermission(String name);
}
