// Stand-in for the Bukkit server API (stubs/, see README): not the real Bukkit.
package org.bukkit.enchantments;

public abstract class Enchantment {
	public static final Enchantment ARROW_DAMAGE = new Enchantment("ARROW_DAMAGE") {};
	public static final Enchantment ARROW_FIRE = new Enchantment("ARROW_FIRE") {};
	public static final Enchantment ARROW_INFINITE = new Enchantment("ARROW_INFINITE") {};
	public static final Enchantment DAMAGE_ALL = new Enchantment("DAMAGE_ALL") {};
	public static final Enchantment FIRE_ASPECT = new Enchantment("FIRE_ASPECT") {};
	public static final Enchantment KNOCKBACK = new Enchantment("KNOCKBACK") {};
	public static final Enchantment PROTECTION_ENVIRONMENTAL = new Enchantment("PROTECTION_ENVIRONMENTAL") {};
	public static final Enchantment THORNS = new Enchantment("THORNS") {};

	private final String name;

	protected Enchantment(String name) {
		this.name = name;
	}

	/**
	 * Gives only the name, whereas Bukkit's Enchantment wraps its key or id and its name in
	 * "Enchantment[...]".
	 */
	@Override
	public String toString() {
		return name;
	}
}
