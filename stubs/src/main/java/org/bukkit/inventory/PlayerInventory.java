// Stand-in for the Bukkit server API (stubs/, see README): not the real Bukkit.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
	/** Boots, leggings, chestplate, helmet; null where none is worn. */
	ItemStack[] getArmorContents();

	void setHelmet(ItemStack helmet);

	void setChestplate(ItemStack chestplate);

	void setLeggings(ItemStack leggings);

	void setBoots(ItemStack boots);
}
