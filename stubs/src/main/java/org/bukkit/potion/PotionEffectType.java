// Stand-in for the Bukkit server API (stubs/, see README): not the real Bukkit.
package org.bukkit.potion;

public abstract class PotionEffectType {
	/**
	 * No comment
	 */
	public static final PotionEffectType BLINDNESS = new PotionEffectType("BLINDNESS") {};
	public static final PotionEffectType INVISIBILITY = new PotionEffectType("INVISIBILITY") {};
	public static final PotionEffectType POISON = new PotionEffectType("POISON") {};
	public static final PotionEffectType REGENERATION = new PotionEffectType("REGENERATION") {};

	private final String name;

	protected PotionEffectType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
