// Stand-in for a Bukkit server (stubs/, see README): not the real server.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The server: loads one plugin jar, keeps the players and the one world, and routes typed commands and
 * player actions to the plugin. main() runs it from a console on standard input.
 */
public class Host implements Server, PluginManager {
	final PrintStream out;
	private final File root;
	private final StandInWorld world = new StandInWorld();
	private final Map<String, StandInPlayer> players = new LinkedHashMap<String, StandInPlayer>();
	private final List<Object[]> handlers = new ArrayList<Object[]>();
	/** Every message the console received, broadcasts included. */
	public final List<String> consoleMessages = new ArrayList<String>();
	private final CommandSender console = new CommandSender() {
		@Override
		public void sendMessage(String message) {
			consoleMessages.add(message);
			out.println("[to console] " + message);
		}

		@Override
		public boolean hasPermission(String permission) {
			return true;
		}
	};
	private Map<String, Object> description;
	private JavaPlugin plugin;

	/** The server is up from here on; a plugin's data folder is plugins/NAME under root. */
	public Host(File root, PrintStream out) {
		this.root = root;
		this.out = out;
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		System.setOut(out);
		if (args.length != 1) {
			System.err.println("usage: java -jar telretia-standin-1.0.jar PLUGIN.jar");
			System.exit(2);
		}
		Host host = new Host(new File("."), out);
		host.load(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			host.run(line);
		}
		host.stop();
	}

	/** Reads plugin.yml, constructs its main class with the data folder known, and enables it. */
	public void load(File jar) throws Exception {
		PluginLoader loader = new PluginLoader(jar.toURI().toURL());
		URL yml = loader.findResource("plugin.yml");
		if (yml == null) {
			throw new IOException(jar + " holds no plugin.yml");
		}
		description = YamlConfig.read(yml.openStream(), new LinkedHashMap<String, Object>());
		loader.setDataFolder(new File(root, "plugins/" + description.get("name")));
		out.println("Loading " + pluginName());
		plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).newInstance();
		plugin.onEnable();
		out.println();
		out.println("Enabled " + pluginName());
	}

	public void stop() {
		plugin.onDisable();
		out.println("Disabled " + pluginName());
	}

	private String pluginName() {
		return description.get("name") + " v" + description.get("version");
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public Collection<StandInPlayer> getOnlinePlayers() {
		return Collections.unmodifiableCollection(players.values());
	}

	public StandInPlayer getPlayer(String name) {
		StandInPlayer player = players.get(name);
		if (player == null) {
			throw new IllegalArgumentException("no player " + name + " is online");
		}
		return player;
	}

	public StandInWorld getWorld() {
		return world;
	}

	/** Every online player and the console get it; returns how many players did. */
	public int broadcast(String message) {
		out.println("[broadcast] " + message);
		consoleMessages.add(message);
		for (StandInPlayer player : players.values()) {
			player.messages.add(message);
		}
		return players.size();
	}

	/** Every @EventHandler method that takes one event, in the order that getDeclaredMethods gives. */
	@Override
	public void registerEvents(Listener listener, Plugin owner) {
		// Handlers go into one shared list and run in registration order for every event; any
		// EventPriority or ignoreCancelled setting is not looked at, whereas Bukkit sorts handlers
		// by priority and can skip cancelled events.
		for (Method method : listener.getClass().getDeclaredMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1) {
				handlers.add(new Object[] { listener, method });
			}
		}
	}

	/** Calls each handler of the event's type; one that throws is reported and the others still run. */
	public void callEvent(Object event) {
		for (Object[] handler : handlers) {
			Method method = (Method) handler[1];
			if (!method.getParameterTypes()[0].isInstance(event)) {
				continue;
			}
			try {
				method.invoke(handler[0], event);
			} catch (InvocationTargetException e) {
				out.println("Could not pass event " + event.getClass().getSimpleName() + " to " + pluginName() + ": "
						+ e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/** A command that plugin.yml declares goes to the plugin; any other is answered "Unknown command". */
	public void command(CommandSender sender, String line) {
		String[] words = line.trim().split("\\s+");
		Object commands = description.get("commands");
		if (commands instanceof Map) {
			for (Object name : ((Map<?, ?>) commands).keySet()) {
				if (String.valueOf(name).equalsIgnoreCase(words[0])) {
					// Only the declared name is matched, with no aliases and no permission check
					// from plugin.yml, and onCommand's result is dropped, whereas Bukkit sends the
					// command's usage text when it returns false.
					plugin.onCommand(sender, new Command(String.valueOf(name)) {
					}, words[0], Arrays.copyOfRange(words, 1, words.length));
					return;
				}
			}
		}
		sender.sendMessage("Unknown command");
	}

	/** Raw slot of what the player has open: the open inventory's slots first, then the player's own 36. */
	public void click(StandInPlayer player, int rawSlot) {
		// With nothing open, raw slot n is storage slot n of the player's 36, whereas Bukkit's own
		// player view numbers crafting and armour slots first; with a 27-slot chest open, raw slot
		// 30 is storage slot 3.
		Inventory top = player.getOpenInventory() != null ? player.getOpenInventory() : player.getInventory();
		int topSize = top == player.getInventory() ? 0 : top.getSize();
		if (rawSlot < 0 || rawSlot >= topSize + 36) {
			throw new IllegalArgumentException("no slot " + rawSlot);
		}
		ItemStack item = rawSlot < topSize ? top.getItem(rawSlot) : player.getInventory().getItem(rawSlot - topSize);
		callEvent(new InventoryClickEvent(player, top, item != null ? item : new ItemStack(Material.AIR)));
	}

	/** One line of the console. */
	public void run(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			if (words[0].isEmpty()) {
				return;
			} else if (words[0].startsWith("/")) {
				command(console, line.trim().substring(1));
			} else if (words[0].equals("join")) {
				players.put(words[1], new StandInPlayer(this, words[1], new Location(world,
						Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]))));
				out.println(words[1] + " joined at " + players.get(words[1]).getLocation());
			} else if (words[0].equals("op")) {
				getPlayer(words[1]).setOp(true);
				out.println(words[1] + " is now an operator");
			} else if (words[0].equals("block")) {
				showBlock(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
			} else {
				StandInPlayer player = getPlayer(words[0]);
				if (words[1].startsWith("/")) {
					command(player, line.trim().substring(words[0].length()).trim().substring(1));
				} else if (words[1].equals("rightclick") || words[1].equals("leftclick")) {
					callEvent(new PlayerInteractEvent(player,
							words[1].equals("rightclick") ? Action.RIGHT_CLICK_AIR : Action.LEFT_CLICK_AIR));
				} else if (words[1].equals("click")) {
					click(player, Integer.parseInt(words[2]));
				} else if (words[1].equals("show")) {
					show(player);
				} else {
					throw new IllegalArgumentException("unknown action " + words[1]);
				}
			}
		} catch (RuntimeException e) {
			out.println("Cannot do '" + line.trim() + "': " + e);
		}
	}

	private void show(StandInPlayer player) {
		out.println(player.getName() + " at " + player.getLocation() + ", health " + player.getHealth() + ", exp "
				+ player.getTotalExperience() + ", velocity " + player.getVelocity() + ", world time " + world.getTime());
		out.println("  potion effects: " + player.getActivePotionEffects());
		Inventory open = player.getOpenInventory();
		out.println("  open inventory: " + (open == null ? "none" : open.getName()));
		if (open != null) {
			showSlots("  open slot ", open);
		}
		showSlots("  slot ", player.getInventory());
		String[] parts = { "boots", "leggings", "chestplate", "helmet" };
		ItemStack[] armour = player.getInventory().getArmorContents();
		for (int i = 0; i < armour.length; i++) {
			if (armour[i] != null) {
				out.println("  " + parts[i] + ": " + armour[i]);
			}
		}
	}

	private void showBlock(int x, int y, int z) {
		Block block = world.getBlockAt(x, y, z);
		out.println("block " + x + " " + y + " " + z + ": " + block.getType());
		if (block.getState() instanceof Chest) {
			showSlots("  chest slot ", ((Chest) block.getState()).getInventory());
		}
	}

	private void showSlots(String prefix, Inventory inventory) {
		for (int i = 0; i < inventory.getSize(); i++) {
			if (inventory.getItem(i) != null) {
				out.println(prefix + i + ": " + inventory.getItem(i));
			}
		}
	}
}
