// Stand-in for a Bukkit server (stubs/, see README): not the real server.
package standin;

import java.util.HashMap;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class StandInInventory implements Inventory {
	/**
	 * Every stack is capped at 64 whatever its material, whereas Bukkit caps by the item's own
	 * maximum, so a tool here stacks to 64 instead of 1.
	 */
	private static final int MAX_STACK = 64;
	private final String title;
	private final ItemStack[] slots;

	public StandInInventory(int size, String title) {
		this.title = title;
		slots = new ItemStack[size];
	}

	@Override
	public String getName() {
		return title;
	}

	@Override
	public int getSize() {
		return slots.length;
	}

	@Override
	public ItemStack getItem(int index) {
		return slots[index];
	}

	@Override
	public void setItem(int index, ItemStack item) {
		slots[index] = item == null ? null : item.clone();
	}

	@Override
	public boolean contains(ItemStack item) {
		for (ItemStack slot : slots) {
			if (item != null && item.equals(slot)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int i = 0; i < items.length; i++) {
			int amount = items[i].getAmount();
			for (int s = 0; s < slots.length && amount > 0; s++) {
				if (items[i].isSimilar(slots[s]) && slots[s].getAmount() < MAX_STACK) {
					int moved = Math.min(amount, MAX_STACK - slots[s].getAmount());
					slots[s].setAmount(slots[s].getAmount() + moved);
					amount -= moved;
				}
			}
			for (int s = 0; s < slots.length && amount > 0; s++) {
				if (slots[s] == null) {
					slots[s] = items[i].clone();
					slots[s].setAmount(Math.min(amount, MAX_STACK));
					amount -= slots[s].getAmount();
				}
			}
			if (amount > 0) {
				left.put(i, rest(items[i], amount));
			}
		}
		return left;
	}

	@Override
	public HashMap<Integer, ItemStack> removeItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int i = 0; i < items.length; i++) {
			int amount = items[i].getAmount();
			for (int s = 0; s < slots.length && amount > 0; s++) {
				if (items[i].isSimilar(slots[s])) {
					int taken = Math.min(amount, slots[s].getAmount());
					slots[s].setAmount(slots[s].getAmount() - taken);
					amount -= taken;
					if (slots[s].getAmount() == 0) {
						slots[s] = null;
					}
				}
			}
			if (amount > 0) {
				left.put(i, rest(items[i], amount));
			}
		}
		return left;
	}

	@Override
	public void remove(ItemStack item) {
		for (int s = 0; s < slots.length; s++) {
			if (item.equals(slots[s])) {
				slots[s] = null;
			}
		}
	}

	private static ItemStack rest(ItemStack item, int amount) {
		ItemStack rest = item.clone();
		rest.setAmount(amount);
		return rest;
	}
}
