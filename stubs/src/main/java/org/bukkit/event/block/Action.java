// Stand-in for the Bukkit server API (stubs/, see README): not the real Bukkit.
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK, LEFT_CLICK_AIR
}
