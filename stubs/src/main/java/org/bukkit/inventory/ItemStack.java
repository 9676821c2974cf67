// Stand-in for the Bukkit server API (stubs/, see README): not the real Bukkit.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

import standin.StandInItemMeta;

/** "The same item" is type, damage and meta alike; "equal" adds the amount. */
public class ItemStack {
	private final Material type;
	private int amount;
	private final short damage;
	private StandInItemMeta meta = new StandInItemMeta();

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.damage = damage;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public boolean hasItemMeta() {
		return !meta.isEmpty();
	}

	/** A copy. */
	public ItemMeta getItemMeta() {
		return meta.copy();
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta == null ? new StandInItemMeta() : ((StandInItemMeta) itemMeta).copy();
		return true;
	}

	/**
	 * Bukkit throws IllegalArgumentException when the level is outside the enchantment's range or
	 * the item cannot take it, but this stub adds any enchantment at any level.
	 */
	public void addEnchantment(Enchantment enchantment, int level) {
		addUnsafeEnchantment(enchantment, level);
	}

	public void addUnsafeEnchantment(Enchantment enchantment, int level) {
		meta.addEnchant(enchantment, level, true);
	}

	public boolean isSimilar(ItemStack other) {
		return other != null && type == other.type && damage == other.damage && meta.equals(other.meta);
	}

	@Override
	public ItemStack clone() {
		ItemStack copy = new ItemStack(type, amount, damage);
		copy.meta = meta.copy();
		return copy;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ItemStack && isSimilar((ItemStack) other) && amount == ((ItemStack) other).amount;
	}

	@Override
	public int hashCode() {
		return type.hashCode() * 31 + damage;
	}

	@Override
	public String toString() {
		return type + " x" + amount + (damage != 0 ? " damage " + damage : "") + meta;
	}
}
