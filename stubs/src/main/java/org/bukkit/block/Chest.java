// Stand-in for the Bukkit server API (stubs/, see README): not the real Bukkit.
package org.bukkit.block;

import org.bukkit.inventory.Inventory;

public interface Chest extends BlockState {
	Inventory getInventory();
}
