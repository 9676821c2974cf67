// Stand-in for a Bukkit server (stubs/, see README): not the real server.
package standin;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** 36 slots, slot 0 held in hand, and the armour worn. */
public class StandInPlayerInventory extends StandInInventory implements PlayerInventory {
	private final ItemStack[] armour = new ItemStack[4];

	public StandInPlayerInventory() {
		super(36, "Inventory");
	}

	@Override
	public ItemStack[] getArmorContents() {
		return armour.clone();
	}

	@Override
	public void setBoots(ItemStack boots) {
		armour[0] = boots == null ? null : boots.clone();
	}

	@Override
	public void setLeggings(ItemStack leggings) {
		armour[1] = leggings == null ? null : leggings.clone();
	}

	@Override
	public void setChestplate(ItemStack chestplate) {
		armour[2] = chestplate == null ? null : chestplate.clone();
	}

	@Override
	public void setHelmet(ItemStack helmet) {
		armour[3] = helmet == null ? null : helmet.clone();
	}
}
