// Stand-in for the Bukkit server API (stubs/, see README): not the real Bukkit.
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory {
	/** The title. */
	String getName();

	int getSize();

	ItemStack getItem(int index);

	void setItem(int index, ItemStack item);

	/** Whether a slot holds a stack equal to item, amount included. */
	boolean contains(ItemStack item);

	/** Tops up stacks of the same item to 64, then fills empty slots in order; returns what did not fit. */
	HashMap<Integer, ItemStack> addItem(ItemStack... items);

	/** Takes away up to each one's amount of the same item; returns what was not there. */
	HashMap<Integer, ItemStack> removeItem(ItemStack... items);

	/** Empties every slot whose stack equals item, amount included. */
	void remove(ItemStack item);
}
