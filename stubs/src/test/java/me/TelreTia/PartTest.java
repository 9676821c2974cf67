package me.TelreTia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

import standin.Host;
import standin.StandInPlayer;

/** What the tests of each part share: the part's plugin loaded by the stand-in server, driven with console lines. */
public abstract class PartTest {
	protected static final String PR = "§7[§cB-SG§7]: ";

	@TempDir
	protected File root;
	protected final ByteArrayOutputStream console = new ByteArrayOutputStream();
	protected Host host;
	protected StandInPlayer alice;

	@BeforeEach
	protected void start() throws Exception {
		host = new Host(root, new PrintStream(console, true, "UTF-8"));
		host.load(new File("target/classes"));
		run("join Alice 0 64 0", "op Alice");
		alice = host.getPlayer("Alice");
	}

	protected void run(String... lines) {
		for (String line : lines) {
			host.run(line);
		}
	}

	protected StandInPlayer join(String name, int x) {
		run("join " + name + " " + x + " 64 0");
		return host.getPlayer(name);
	}

	/** Alice takes a star, opens the menu and clicks one of its entries. */
	protected void use(int slot) {
		run("Alice /telretia", "Alice rightclick", "Alice click " + slot);
	}

	protected static Object config(String key) throws Exception {
		try (InputStream in = PartTest.class.getResourceAsStream("/config.yml")) {
			return ((Map<?, ?>) new Yaml().load(in)).get(key);
		}
	}

	protected static int count(Inventory inventory, Material type) {
		int count = 0;
		for (int i = 0; i < inventory.getSize(); i++) {
			ItemStack item = inventory.getItem(i);
			count += item != null && (type == null || item.getType() == type) ? item.getAmount() : 0;
		}
		return count;
	}

	/** The star is taken, the power is broadcast, and Alice got the config's message under key, if any. */
	protected void assertBlitz(String power, String key) throws Exception {
		assertEquals(0, count(alice.getInventory(), Material.NETHER_STAR));
		assertTrue(host.consoleMessages.contains(PR + "§eAlice§e BLITZ! §6" + power), power);
		assertTrue(key == null || alice.messages.contains(PR + config(key)), key);
	}

	/** The player's velocity, each part rounded to one decimal. */
	protected static String velocity(StandInPlayer player) {
		String text = "";
		for (String part : player.getVelocity().toString().split(" ")) {
			text += " " + Math.round(Double.parseDouble(part) * 10) / 10.0;
		}
		return text.trim();
	}

	protected String slot(int index) {
		return String.valueOf(alice.getInventory().getItem(index));
	}
}
