// Stand-in for the Bukkit server API (stubs/, see README): not the real Bukkit.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

public interface Player extends HumanEntity, CommandSender {
	String getDisplayName();

	void giveExp(int amount);

	double getHealth();

	void setHealth(double health);

	boolean addPotionEffect(PotionEffect effect);

	void playSound(Location location, Sound sound, float volume, float pitch);

	/** An AIR stack when the hand is empty. */
	ItemStack getItemInHand();

	void updateInventory();
}
