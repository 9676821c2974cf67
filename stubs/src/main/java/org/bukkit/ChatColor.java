// Stand-in for the Bukkit server API (stubs/, see README): not the real Bukkit.
package org.bukkit;

public enum ChatColor {
	GRAY('7'), GREEN('a'), YELLOW('e'), RED('c'), GOLD('6'), BLUE('9'), DARK_GREEN('2');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
