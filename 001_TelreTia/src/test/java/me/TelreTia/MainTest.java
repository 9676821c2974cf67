/*
 * Tests the /telretia command, the nether star it gives, the menu that star opens and the powers
 * picked from that menu, then reads back inventories, messages, health, potion effects, locations
 * and console output. Each line given to run is either a bare console command or a player's name
 * followed by a command, a click or a slot to click. Alice acts in every test, and join adds other
 * players at 3 or -3, in range, or at 500, out of reach. The number given to use is the power's
 * menu slot: 9 is Luckycharm, 24 is Nuke and 26 is Jediknight.
 */
package me.TelreTia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

import standin.StandInPlayer;

/** Part 001 loaded by the stand-in server and driven with the console's lines. */
class MainTest extends PartTest {
	/**
	 * The saved config.yml must load as the same YAML map as the jar's own config.yml, so enabling
	 * the plugin writes its defaults out. One key is then edited, and a power must show the edited
	 * text.
	 */
	@Test
	void enableSavesTheDefaultsAndAPowerSendsTheConfigsMessage() throws Exception {
		File saved = new File(root, "plugins/TelreTia/config.yml");
		Map<String, Object> config;
		try (InputStream in = new FileInputStream(saved); InputStream defaults = getClass().getResourceAsStream("/config.yml")) {
			config = new Yaml().load(in);
			assertEquals(new Yaml().load(defaults), config);
		}
		// The host stops before the file is rewritten and starts again afterwards, so the next
		// enable reads the edited file.
		host.stop();
		config.put("luckycharm", "Edited luckycharm");
		try (FileWriter out = new FileWriter(saved)) {
			new Yaml().dump(config, out);
		}
		start();
		use(9);
		// Luckycharm leaves Alice with 2000 experience in all. Its message is the edited
		// luckycharm value, so the power reads the data folder's file rather than the jar's
		// defaults.
		assertEquals(2000, alice.getTotalExperience());
		assertTrue(alice.messages.contains(PR + "Edited luckycharm"));
		assertBlitz("Luckycharm", null);
	}

	@Test
	void telretiaGivesAnOperatorOneStarAndRefusesTheConsoleAndOthers() {
		StandInPlayer bob = join("Bob", 3);
		run("/telretia", "Bob /telretia", "Alice /telretia");
		assertEquals(Arrays.asList("§cAlleen spelers kunnen de telretia gebruiken"), host.consoleMessages);
		assertEquals(Arrays.asList("§cYou dont have permissions for this"), bob.messages);
		// count with null adds up the amounts of all stacks: 27 stacks, one of which holds two,
		// give 28 in the vault test. So 0 here means Bob's inventory stayed empty, and Alice's 1
		// is her lone star.
		assertEquals(0, count(bob.getInventory(), null));
		assertEquals("NETHER_STAR x1", slot(0));
		assertEquals(1, count(alice.getInventory(), null));
		assertEquals(Arrays.asList(PR + "§eYou have cheated the TelreTia in"), alice.messages);
	}

	@Test
	void rightClickWithTheStarOpensTheMenu() {
		StandInPlayer bob = join("Bob", 3);
		bob.getInventory().setItem(0, new ItemStack(Material.BOW));
		// Alice's left click with the star opens nothing, and neither does Bob's right click with
		// a bow in hand. Only Alice's right click with the star brings up the menu.
		run("Alice /telretia", "Alice leftclick", "Bob rightclick");
		assertNull(alice.getOpenInventory());
		assertNull(bob.getOpenInventory());
		run("Alice rightclick");
		assertEquals("§7-------Blitz Star Menu-------", alice.getOpenInventory().getName());
		assertEquals("GOLD_INGOT x1, name §aLuckycharm, lore [§7Generate up to 600 exp, §7, §7, §aUNLOCKED!]",
				String.valueOf(alice.getOpenInventory().getItem(9)));
		assertEquals(18, count(alice.getOpenInventory(), null), "every entry from the first opening on");
	}

	@Test
	void clicksOnNothingOrOnAnUnnamedItemAreIgnored() throws Exception {
		use(10);
		// A click on slot 37, a click on slot 0 and a click whose current item is null must leave
		// no "Could not pass event" in the console output, and the menu must stay open after them.
		run("Alice /telretia", "Alice rightclick", "Alice click 37", "Alice click 0");
		host.callEvent(new InventoryClickEvent(alice, alice.getOpenInventory(), null));
		assertFalse(console.toString("UTF-8").contains("Could not pass event"));
		assertEquals("§7-------Blitz Star Menu-------", alice.getOpenInventory().getName());
	}

	@Test
	void powersThatGiveItems() throws Exception {
		use(10);
		assertEquals("DIAMOND_SWORD x1 damage 1561, enchantments {DAMAGE_ALL=4, FIRE_ASPECT=2, KNOCKBACK=2}", slot(1));
		assertBlitz("WitherWarrior", "witherwarrior");
		use(11);
		assertEquals("BOW x1 damage 384, enchantments {ARROW_DAMAGE=1000}", slot(2));
		assertEquals("ARROW x1", slot(3));
		assertBlitz("Robinhood", "robinhood");
		use(18);
		assertEquals("BOW x1, enchantments {ARROW_FIRE=1, ARROW_INFINITE=1}", slot(4));
		// The Supplies arrow joins the Robinhood arrow in slot 3 instead of taking a slot of its
		// own, because addItem tops up a stack of the same item first. So 1 + 1 gives ARROW x2,
		// and the Supplies bow goes on to slot 4.
		assertEquals("ARROW x2", slot(3));
		assertBlitz("Supplies", "supplies");
		use(23);
		assertEquals("PAPER x1, name §aPosion Invoker, enchantments {ARROW_INFINITE=1}", slot(5));
		assertEquals("PAPER x1, name §cCreeperArmy Invoker, enchantments {ARROW_INFINITE=1}", slot(6));
		assertEquals("PAPER x1, name §eArcane Scroll Invoker, enchantments {ARROW_INFINITE=1}", slot(7));
		assertEquals("PAPER x1, name §9Launch Scroll, enchantments {ARROW_INFINITE=1}", slot(8));
		assertBlitz("Invoker", "invoker");
		use(20);
		assertEquals("[DIAMOND_BOOTS x1 damage 431, name §aIronman BOOTS, enchantments {THORNS=4}, "
				+ "DIAMOND_LEGGINGS x1 damage 497, name §aIronman LEGGINGS, enchantments {THORNS=4}, "
				+ "DIAMOND_CHESTPLATE x1 damage 530, name §aIronman CHESTPLATE, enchantments {THORNS=4}, "
				+ "DIAMOND_HELMET x1 damage 365, name §aIronman HELMET, enchantments {THORNS=4}]",
				Arrays.toString(alice.getInventory().getArmorContents()));
		assertBlitz("Ironman", null);
	}

	@Test
	void vampireAndNinjaWorkOnThePlayer() throws Exception {
		StandInPlayer bob = join("Bob", 3), carl = join("Carl", -3), dave = join("Dave", 500);
		alice.setHealth(5);
		bob.setHealth(5);
		use(12);
		// Vampire lifts Alice from 5 to 20 and drains Carl, on the other side at -3, down to 12.
		// Bob at 5 stays at 5, and Dave, 500 away, keeps 20.
		assertEquals(20, alice.getHealth());
		assertEquals(5, bob.getHealth(), "drained, not healed");
		assertEquals(12, carl.getHealth());
		assertEquals(20, dave.getHealth(), "out of reach");
		assertBlitz("Vampire", "vampire");
		use(14);
		assertEquals("[REGENERATION 500 ticks, amplifier 1, INVISIBILITY 3000 ticks, amplifier 1]",
				alice.getActivePotionEffects().toString());
		assertBlitz("Ninja", "ninja");
	}

	@Test
	void powersThatReachOtherPlayers() throws Exception {
		StandInPlayer bob = join("Bob", 3);
		use(13);
		assertEquals(bob.getLocation(), alice.getLocation());
		assertTrue(alice.messages.contains("§eYou are assenation to §aBob"));
		assertBlitz("Assenation", null);
		StandInPlayer carl = join("Carl", 500);
		use(15);
		assertEquals(alice.getLocation(), bob.getLocation());
		assertEquals(alice.getLocation(), carl.getLocation());
		assertTrue(carl.messages.contains("§aJe wordt geteleporteerd door koolmove!"));
		assertBlitz("Sweg Move", null);
		assertEquals(1, Collections.frequency(host.consoleMessages, PR + "§eAlice§e BLITZ! §6Sweg Move"));
		use(16);
		assertEquals("[BLINDNESS 400 ticks, amplifier 1]", bob.getActivePotionEffects().toString());
		assertEquals("[BLINDNESS 400 ticks, amplifier 1]", carl.getActivePotionEffects().toString());
		assertTrue(alice.messages.contains(PR + "§2" + config("nocturne")));
		assertBlitz("Nocturne", null);
		use(24);
		assertEquals(Material.TNT, alice.getLocation().getBlock().getType());
		assertEquals("[BLINDNESS 400 ticks, amplifier 1, POISON 100 ticks, amplifier 1]", bob.getActivePotionEffects().toString());
		assertTrue(bob.messages.contains("§9Je wordt vergiftigd door een nuke!"));
		assertBlitz("Nuke", null);
		// Bob and Carl are put at known spots so that Jediknight's pushes can be checked as x, y,
		// z. Bob gets -15 on x and Carl gets +15 on z, and both get 2.3 upward.
		bob.teleport(new Location(alice.getWorld(), 0, 64, 0));
		carl.teleport(new Location(alice.getWorld(), 3, 64, 4));
		use(26);
		assertEquals("-15.0 2.3 0.0", velocity(bob));
		assertEquals("0.0 2.3 15.0", velocity(carl));
		assertTrue(carl.messages.contains("§e" + config("jediknight")));
		assertBlitz("Jediknight", null);
		// A fresh star from /telretia is followed by two powers, and Alice ends with one star. So
		// each power takes one star from a stack, not the whole stack.
		run("Alice /telretia");
		use(26);
		use(15);
		assertEquals(1, count(alice.getInventory(), Material.NETHER_STAR), "one star a power, even from a stack");
	}

	/**
	 * Alice is alone here. Assenation and the Jediknight click in slot 26 find nobody, log no
	 * failed event and keep her star. Nuke still places TNT and sends its config text, and
	 * Nocturne still sends its own. No star is left at the end, and no BLITZ line reaches the
	 * console.
	 */
	@Test
	void powersWithNobodyNear() throws Exception {
		use(13);
		run("Alice rightclick", "Alice click 26");
		assertFalse(console.toString("UTF-8").contains("Could not pass event"));
		assertEquals(1, count(alice.getInventory(), Material.NETHER_STAR), "Assenation and Jedi knight keep the star");
		run("Alice rightclick", "Alice click 24");
		assertEquals(Material.TNT, alice.getLocation().getBlock().getType());
		assertTrue(alice.messages.contains(PR + config("nuke")));
		use(16);
		assertTrue(alice.messages.contains(PR + "§2" + config("nocturne")));
		assertEquals(0, count(alice.getInventory(), Material.NETHER_STAR));
		assertFalse(host.consoleMessages.toString().contains("BLITZ"));
	}

	/**
	 * Alice at (5.5, 70, -2.5) gets the chest in the block found by flooring each coordinate, as
	 * Location.getBlock does. That gives (5, 70, -3), not the rounded (6, 70, -2).
	 */
	@Test
	void vaultHunterPutsAFullChestAtThePlayersFeet() throws Exception {
		run("Alice /telretia");
		alice.teleport(new Location(alice.getWorld(), 5.5, 70, -2.5));
		use(17);
		Block block = new Location(alice.getWorld(), 5, 70, -3).getBlock();
		assertEquals(Material.CHEST, block.getType());
		Inventory chest = ((Chest) block.getState()).getInventory();
		assertEquals(28, count(chest, null), "27 stacks, the gold spade of two");
		assertEquals("CHAINMAIL_BOOTS x1", String.valueOf(chest.getItem(19)));
		assertBlitz("VaultHunter", null);
	}

	/**
	 * Slots 21, 22 and 25 hold locked powers, and each click must close the menu; the null open
	 * inventory is checked before every right click and after the last. Afterwards Alice still has
	 * one item and one message, and the console stays empty.
	 */
	@Test
	void lockedPowersOnlyCloseTheMenu() {
		use(19);
		for (int slot : new int[] { 21, 22, 25 }) {
			assertNull(alice.getOpenInventory());
			run("Alice rightclick", "Alice click " + slot);
		}
		assertNull(alice.getOpenInventory());
		assertEquals(1, count(alice.getInventory(), null));
		assertEquals(1, alice.messages.size());
		assertTrue(host.consoleMessages.isEmpty());
	}
}
