/*
 * Runs a Bukkit plugin that turns a held nether star into a menu of one-shot abilities.
 * Right-clicking with a star opens one shared 36-slot chest menu, which a static block fills once
 * when the class loads. Every inventory click on the server then reaches all eighteen click
 * handlers, and each acts only when the clicked item's display name and material match its own
 * menu entry. A matching handler cancels the click, closes the menu, applies its effect, in most
 * cases takes a star, and broadcasts the use. The command hands out stars, and several abilities'
 * chat texts come from the plugin config, read when the plugin object is built.
 */
package me.TelreTia;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

/**
 * This one object is both the plugin's main class and the only listener registered in onEnable, so
 * every handler below reads the same config-derived message fields.
 */
public class Main extends JavaPlugin implements Listener
{
	
	/**
	 * Every player gets this same object, because onPlayerClick opens it directly. Nine times four
	 * gives 36 slots, and the static block fills slots 9 to 26, the second and third rows. Java
	 * runs static initialisers in textual order, so this field exists before the static block uses
	 * it. The click handlers compare against this title, so changing it changes which views they
	 * react to.
	 */
	public static Inventory telretia = Bukkit.createInventory(null, 9*4, ChatColor.GRAY+ "-------Blitz Star Menu-------");
	@Override
	public void onEnable()
	{
		//PRE ENABLE
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		//ENABLE PLUGIN
		getConfig().options().copyDefaults(true);
		// With copyDefaults on, keys from the bundled default config that are missing from the
		// file are copied in, and saveConfig writes the result to disk.
		saveConfig();
		
		// The banner goes to standard output, not the plugin logger. The colour codes are printed
		// as raw characters.
		System.out.print(ChatColor.RED + "=====================");
		System.out.print(ChatColor.RED + "                     ");
		System.out.print(ChatColor.RED + "     Blitz star      ");
		System.out.print(ChatColor.RED + "  Enabled maked by   ");
		System.out.print(ChatColor.RED + "     Kaasblok77      ");
		System.out.print(ChatColor.RED + "                     ");
		System.out.print(ChatColor.RED + "=====================");
		
		
	}
	/**
	 * Writes the in-memory configuration back to the config file when the server disables the
	 * plugin.
	 */
	@Override
	public void onDisable()
	{
		//SAVE VARIABLES
		saveConfig();
	}
	/**
	 * Prefix placed before almost every chat line the handlers send. It is written with
	 * section-sign colour codes instead of ChatColor constants.
	 */
	String pr = "§7[§cB-SG§7]: ";
	
	/**
	 * Each of these texts is read once, during field initialisation while the plugin object is
	 * constructed, which is before onEnable runs. Later edits to the file are not seen until the
	 * plugin is loaded again. A key absent from both the file and the bundled defaults gives null,
	 * which string concatenation in the handlers prints as the word null.
	 */
	String luckycharm = getConfig().getString("luckycharm");
	String robinhood = getConfig().getString("robinhood");
	String witherwarrior = getConfig().getString("witherwarrior");
	String vampire = getConfig().getString("vampire");
	String Assenation = getConfig().getString("assenation");
	String Ninja = getConfig().getString("ninja");
	String KoolMove = getConfig().getString("koolmove");
	String nocturne = getConfig().getString("nocturne");
	String vaulthunter = getConfig().getString("vaulthunter");
	String supplies = getConfig().getString("supplies");
	String old = getConfig().getString("old");
	String ironman = getConfig().getString("ironman");
	String JoinMessage	 = getConfig().getString("JoinMessage");
	String Nuke	 = getConfig().getString("nuke");
	String Invoker = getConfig().getString("invoker");
	String JediKnight = getConfig().getString("jediknight");
	static{
		//Set Item One
				ItemStack i = new ItemStack(Material.GOLD_INGOT);
				// Each entry below follows the same steps: create the icon, take its meta, set a
				// green display name and grey lore, store the meta back, and place the icon in the
				// next slot. The green display name and the material together are what the
				// matching click handler tests, so renaming, recolouring or changing the material
				// of an entry here needs the same change in its handler.
				ItemMeta im = i.getItemMeta();
				im.setDisplayName(ChatColor.GREEN + "Luckycharm");
				ArrayList<String> il = new ArrayList<String>();
				il.add(ChatColor.GRAY + "Generate up to 600 exp");
				il.add(ChatColor.GRAY + "" );
				il.add(ChatColor.GRAY + "" );
				// The last lore line is status text only. No handler reads it, so an entry's
				// handler is reached whatever this line says.
				il.add(ChatColor.GREEN + "UNLOCKED!");
				im.setLore(il);
				// getItemMeta hands back a copy, so the name and lore edits reach the stack only
				// once this call stores the meta.
				i.setItemMeta(im);
				telretia.contains(i);
				// Slot 9 is the first slot of the second row. Each following entry takes the next
				// slot in order.
				telretia.setItem(9, i);
		//Set Item one
        	ItemStack i1 = new ItemStack(Material.ENDER_STONE);
			ItemMeta im1 = i1.getItemMeta();
			im1.setDisplayName(ChatColor.GREEN + "WitherWarrior");
			ArrayList<String> il1 = new ArrayList<String>();
			il1.add(ChatColor.GRAY + "Gain the Angel of Death,s");
			il1.add(ChatColor.GRAY + "sword which deals massive");
			il1.add(ChatColor.GRAY + "Wither AoE damage.");
			il1.add(ChatColor.GRAY + "");
			il1.add(ChatColor.GRAY + "");
			il1.add(ChatColor.GREEN + "UNLOCKED!");
			im1.setLore(il1);
			i1.setItemMeta(im1);
			telretia.contains(i1);
			telretia.setItem(10, i1);
		//Set Item one
        	ItemStack i2 = new ItemStack(Material.BOW);
			ItemMeta im2 = i2.getItemMeta();
			im2.setDisplayName(ChatColor.GREEN + "Robinhood");
			ArrayList<String> il2 = new ArrayList<String>();
			il2.add(ChatColor.GRAY + "Instakill the first player");
			il2.add(ChatColor.GRAY + "your arrow hits within 30s.");
			il2.add(ChatColor.GRAY + "");
			il2.add(ChatColor.GRAY + "");
			il2.add(ChatColor.GREEN + "UNLOCKED!");
			im2.setLore(il2);
			i2.setItemMeta(im2);
			telretia.contains(i2);
			telretia.setItem(11, i2);
		//Set Item one
        	ItemStack i3 = new ItemStack(Material.REDSTONE);
			ItemMeta im3 = i3.getItemMeta();
			im3.setDisplayName(ChatColor.GREEN + "Vampire");
			ArrayList<String> il3 = new ArrayList<String>();
			il3.add(ChatColor.GRAY + "Drain the health of nearby");
			il3.add(ChatColor.GRAY + "players for 15s");
			il3.add(ChatColor.GRAY + "");
			il3.add(ChatColor.GRAY + "");
			il3.add(ChatColor.GREEN + "UNLOCKED!");
			im3.setLore(il3);
			i3.setItemMeta(im3);
			telretia.contains(i3);
			telretia.setItem(12, i3);
		//Set Item one
        	ItemStack i4 = new ItemStack(Material.STRING);
			ItemMeta im4 = i4.getItemMeta();
			im4.setDisplayName(ChatColor.GREEN + "Assenation");
			ArrayList<String> il4 = new ArrayList<String>();
			il4.add(ChatColor.GRAY + "Teleport to the nearest");
			il4.add(ChatColor.GRAY + "player and do 6 hearths");
			il4.add(ChatColor.GRAY + "damage.");
			il4.add(ChatColor.GRAY + "");
			il4.add(ChatColor.GRAY + "");
			il4.add(ChatColor.GREEN + "UNLOCKED");
			im4.setLore(il4);
			i4.setItemMeta(im4);
			telretia.contains(i4);
			telretia.setItem(13, i4);
		//Set Item one
        	ItemStack i5 = new ItemStack(Material.BOOK);
			ItemMeta im5 = i5.getItemMeta();
			im5.setDisplayName(ChatColor.GREEN + "Ninja");
			ArrayList<String> il5 = new ArrayList<String>();
			il5.add(ChatColor.GRAY + "Go invisble for 2 minutes");
			il5.add(ChatColor.GRAY + "or until you attack.");
			il5.add(ChatColor.GRAY + "");
			il5.add(ChatColor.GRAY + "");
			il5.add(ChatColor.GREEN + "UNLOCKED!");
			im5.setLore(il5);
			i5.setItemMeta(im5);
			telretia.contains(i5);
			telretia.setItem(14, i5);
		//Set Item one
        	ItemStack i6 = new ItemStack(Material.HAY_BLOCK);
			ItemMeta im6 = i6.getItemMeta();
			// The menu shows this text, while onItemClick6 matches on it and broadcasts a
			// differently spelled label.
			im6.setDisplayName(ChatColor.GREEN + "Swag Move");
			ArrayList<String> il6 = new ArrayList<String>();
			il6.add(ChatColor.GRAY + "Teleports everyone to you.");
			il6.add(ChatColor.GRAY + "");
			il6.add(ChatColor.GRAY + "");
			il6.add(ChatColor.GREEN + "UNLOCKED!");
			im6.setLore(il6);
			i6.setItemMeta(im6);
			telretia.contains(i6);
			telretia.setItem(15, i6);
		//Set Item one
        	ItemStack i7 = new ItemStack(Material.COAL_BLOCK);
			ItemMeta im7 = i7.getItemMeta();
			im7.setDisplayName(ChatColor.GREEN + "Nocturne");
			ArrayList<String> il7 = new ArrayList<String>();
			il7.add(ChatColor.GRAY + "Every player goes blind for");
			il7.add(ChatColor.GRAY + "15s.");
			il7.add(ChatColor.GRAY + "");
			il7.add(ChatColor.GRAY + "");
			il7.add(ChatColor.GREEN +"UNLOCKED!");
			im7.setLore(il7);
			i7.setItemMeta(im7);
			telretia.contains(i7);
			telretia.setItem(16, i7);
		//Set Item one
        	ItemStack i8 = new ItemStack(Material.CHEST);
			ItemMeta im8 = i8.getItemMeta();
			im8.setDisplayName(ChatColor.GREEN + "VaultHunter");
			ArrayList<String> il8 = new ArrayList<String>();
			il8.add(ChatColor.GRAY + "Spawn an incredible chest");
			il8.add(ChatColor.GRAY + "only for 8 seconds.");
			il8.add(ChatColor.GRAY + "");
			il8.add(ChatColor.GRAY + "");
			il8.add(ChatColor.GREEN + "UNLOCKED!");
			im8.setLore(il8);
			i8.setItemMeta(im8);
			telretia.contains(i8);
			telretia.setItem(17, i8);
		//Set Item one
        	ItemStack i9 = new ItemStack(Material.ARROW);
			ItemMeta im9 = i9.getItemMeta();
			im9.setDisplayName(ChatColor.GREEN + "Supplies");
			ArrayList<String> il9 = new ArrayList<String>();
			il9.add(ChatColor.GRAY + "Gives you 500 arrows!");
			il9.add(ChatColor.GRAY + "");
			il9.add(ChatColor.GRAY + "");
			il9.add(ChatColor.GREEN + "UNLOCKED!");
			im9.setLore(il9);
			i9.setItemMeta(im9);
			telretia.contains(i9);
			telretia.setItem(18, i9);
		//Set Item one
        	ItemStack i10 = new ItemStack(Material.REDSTONE_COMPARATOR);
			ItemMeta im10 = i10.getItemMeta();
			im10.setDisplayName(ChatColor.GREEN + "Old County For Old man");
			ArrayList<String> il10 = new ArrayList<String>();
			il10.add(ChatColor.GRAY + "Gives you a shotgun with 6");
			il10.add(ChatColor.GRAY + "pellets.");
			il10.add(ChatColor.GRAY + "");
			il10.add(ChatColor.GRAY + "");
			// This entry's handler, onItemClick10, only cancels the click and closes the menu.
			il10.add(ChatColor.RED + "LOCKED COMINGSOON!");
			im10.setLore(il10);
			i10.setItemMeta(im10);
			telretia.contains(i10);
			telretia.setItem(19, i10);
		//Set Item one
        	ItemStack i11 = new ItemStack(Material.IRON_CHESTPLATE);
			ItemMeta im11 = i11.getItemMeta();
			im11.setDisplayName(ChatColor.GREEN + "Ironman");
			ArrayList<String> il11 = new ArrayList<String>();
			il11.add(ChatColor.GRAY + "Reflect all damage onto");
			il11.add(ChatColor.GRAY + "your attacker for 30s.");
			il11.add(ChatColor.GRAY + "");
			il11.add(ChatColor.GRAY + "");
			il11.add(ChatColor.GREEN + "UNLOCKED!");
			im11.setLore(il11);
			i11.setItemMeta(im11);
			telretia.contains(i11);
			telretia.setItem(20, i11);
		//Set Item one
        	ItemStack i12 = new ItemStack(Material.GLASS_BOTTLE);
			ItemMeta im12 = i12.getItemMeta();
			im12.setDisplayName(ChatColor.GREEN + "Gremlin");
			ArrayList<String> il12 = new ArrayList<String>();
			il12.add(ChatColor.GRAY + "Clears your inventory and");
			il12.add(ChatColor.GRAY + "copy the one of the player");
			il12.add(ChatColor.GRAY + "with the most kills");
			il12.add(ChatColor.GRAY + "");
			il12.add(ChatColor.GRAY + "");
			il12.add(ChatColor.RED + "LOCKED COMINGSOON");
			im12.setLore(il12);
			i12.setItemMeta(im12);
			telretia.contains(i12);
			telretia.setItem(21, i12);
		//Set Item one
        	ItemStack i13 = new ItemStack(Material.DIAMOND);
			ItemMeta im13 = i13.getItemMeta();
			im13.setDisplayName(ChatColor.GREEN + "Roulette");
			ArrayList<String> il13 = new ArrayList<String>();
			il13.add(ChatColor.GRAY + "Kill a random player, might");
			il13.add(ChatColor.GRAY + "be you");
			il13.add(ChatColor.GRAY + "");
			il13.add(ChatColor.GRAY + "");
			il13.add(ChatColor.RED + "LOCKED COMINGSOON");
			im13.setLore(il13);
			i13.setItemMeta(im13);
			telretia.contains(i13);
			telretia.setItem(22, i13);
		//Set Item one
        	ItemStack i14 = new ItemStack(Material.PAPER);
			ItemMeta im14 = i14.getItemMeta();
			im14.setDisplayName(ChatColor.GREEN + "Invoker");
			ArrayList<String> il14 = new ArrayList<String>();
			il14.add(ChatColor.GRAY + "Gives you three random");
			il14.add(ChatColor.GRAY + "powerful incantations");
			il14.add(ChatColor.GRAY + "");
			il14.add(ChatColor.GRAY + "");
			il14.add(ChatColor.GREEN + "UNLOCKED!");
			im14.setLore(il14);
			i14.setItemMeta(im14);
			telretia.contains(i14);
			telretia.setItem(23, i14);
		//Set Item one
        	ItemStack i15 = new ItemStack(Material.ANVIL);
			ItemMeta im15 = i15.getItemMeta();
			im15.setDisplayName(ChatColor.GREEN + "Nuke");
			ArrayList<String> il15 = new ArrayList<String>();
			il15.add(ChatColor.GRAY + "Gives you a laser visor to");
			il15.add(ChatColor.GRAY + "drop a tactical nuke.");
			il15.add(ChatColor.GRAY + "");
			il15.add(ChatColor.GRAY + "");
			il15.add(ChatColor.GREEN + "NERFED BUT STILL OP");
			im15.setLore(il15);
			i15.setItemMeta(im15);
			telretia.contains(i15);
			telretia.setItem(24, i15);
		//Set Item one
        	ItemStack i16 = new ItemStack(Material.TNT);
			ItemMeta im16 = i16.getItemMeta();
			im16.setDisplayName(ChatColor.GREEN + "Apocalypse");
			ArrayList<String> il16 = new ArrayList<String>();
			il16.add(ChatColor.GRAY + "start a fireball");
			il16.add(ChatColor.GRAY + "Apocalypse.");
			il16.add(ChatColor.GRAY + "");
			il16.add(ChatColor.GRAY + "");
			il16.add(ChatColor.RED + "LOCKED COMINGSOON");
			im16.setLore(il16);
			i16.setItemMeta(im16);
			telretia.contains(i16);
			telretia.setItem(25, i16);
		//Set Item one
        	ItemStack i17 = new ItemStack(Material.ENDER_PORTAL_FRAME);
			ItemMeta im17 = i17.getItemMeta();
			im17.setDisplayName(ChatColor.GREEN + "Jedi knight");
			ArrayList<String> il17 = new ArrayList<String>();
			il17.add(ChatColor.GRAY + "Ridiculously push back");
			il17.add(ChatColor.GRAY + "players facing you.");
			il17.add(ChatColor.GRAY + "");
			il17.add(ChatColor.GRAY + "");
			il17.add(ChatColor.GREEN + "UNLOCKED!");
			im17.setLore(il17);
			i17.setItemMeta(im17);
			telretia.contains(i17);
			// Slot 26 is the last one filled, so the first row (0 to 8) and the fourth row (27 to
			// 35) stay empty.
			telretia.setItem(26, i17);
	}
	
	
	/**
	 * Bukkit calls all eighteen handlers for every inventory click, and each decides on its own
	 * whether the click belongs to its entry. The if tests, in short-circuit order: the view's top
	 * inventory carries the menu title, a stack was clicked, it has meta and a display name, the
	 * name contains the green label, and the material matches. A click on an empty slot stops at
	 * the null or meta test, before getDisplayName is called.
	 */
	@EventHandler
    public void onItemClick(InventoryClickEvent e){
        // The cast relies on the clicker being a Player, which getWhoClicked returns for ordinary
        // player clicks.
        Player player = (Player)e.getWhoClicked();
        // getInventory on a click event gives the top inventory of the open view, which here is
        // the menu, even when the clicked slot is in the player's own inventory.
        Inventory clickedInv = e.getInventory();
        ItemStack item = e.getCurrentItem();
        if (clickedInv.getName().equals(telretia.getName()) && 
        		item != null &&
        		item.hasItemMeta() &&
        		item.getItemMeta().getDisplayName() != null &&
        		item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Luckycharm")
        		&& item.getType() == Material.GOLD_INGOT
        		) {
        	// Cancelling keeps the icon in the shared menu. Without it, the player could take the
        	// entry out and it would vanish for everyone.
        	e.setCancelled(true);
        	player.closeInventory();
        	player.giveExp(2000);
        	player.playSound(player.getLocation(), Sound.WITHER_SPAWN,  1, 1);
        	// removeItem with a one-item stack takes a single star from anywhere in the inventory.
        	// If none is held, nothing is removed, and the experience above has already been
        	// given.
        	player.getInventory().removeItem(new ItemStack(Material.NETHER_STAR, 1));
        	player.sendMessage(pr + luckycharm);
        		Bukkit.broadcastMessage(pr + ChatColor.YELLOW + player.getName() + ChatColor.YELLOW + " BLITZ! " + ChatColor.GOLD + "Luckycharm");
        	return;
        }
    }
	@EventHandler
    public void onItemClick1(InventoryClickEvent e){
        Player player = (Player)e.getWhoClicked();
        Inventory clickedInv = e.getInventory();
        ItemStack item = e.getCurrentItem();
        if (clickedInv.getName().equals(telretia.getName()) && 
        		item != null &&
        		item.hasItemMeta() &&
        		item.getItemMeta().getDisplayName() != null &&
        		item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "WitherWarrior")
        		&& item.getType() == Material.ENDER_STONE
        		) {
        	e.setCancelled(true);
			player.closeInventory();

        	PlayerInventory pi = player.getInventory();
        	 // The third constructor argument is the item's damage value, so the sword starts
        	 // already worn by that amount.
        	 ItemStack sword = new ItemStack(Material.DIAMOND_SWORD, 1, (short) 1561);

             // addEnchantment checks vanilla level limits and throws on a level above them, so
             // each level here must stay within its enchantment's maximum.
             sword.addEnchantment(Enchantment.DAMAGE_ALL, 4);
             sword.addEnchantment(Enchantment.FIRE_ASPECT, 2);
             sword.addEnchantment(Enchantment.KNOCKBACK, 2);
             pi.addItem(sword);
        	player.getInventory().removeItem(new ItemStack(Material.NETHER_STAR, 1));
        	player.sendMessage(pr + witherwarrior);
        	player.playSound(player.getLocation(), Sound.WITHER_SPAWN,  1, 1);
        		Bukkit.broadcastMessage(pr + ChatColor.YELLOW + player.getName() + ChatColor.YELLOW + " BLITZ! " + ChatColor.GOLD + "WitherWarrior");

        }
    }

	@EventHandler
    public void onItemClick2(InventoryClickEvent e){
        Player player = (Player)e.getWhoClicked();
        Inventory clickedInv = e.getInventory();
        ItemStack item = e.getCurrentItem();
        if (clickedInv.getName().equals(telretia.getName()) && 
        		item != null &&
        		item.hasItemMeta() &&
        		item.getItemMeta().getDisplayName() != null &&
        		item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Robinhood")
        		&& item.getType() == Material.BOW
        		) {
        	e.setCancelled(true);
        	
        	player.closeInventory();
            PlayerInventory pi = player.getInventory();
            // As with the sword, the third argument sets the bow's damage value at creation.
            ItemStack bow = new ItemStack(Material.BOW, 1, (short) 384);
            // addUnsafeEnchantment skips the level check that addEnchantment enforces, which is
            // what lets Power reach 1000.
            bow.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 1000);
           
            pi.addItem(bow);
            
            // This single arrow is the only ammunition handed out with the bow.
            pi.addItem(new ItemStack(Material.ARROW, 1));
        	
        	player.playSound(player.getLocation(), Sound.WITHER_SPAWN,  1, 1);
        	player.getInventory().removeItem(new ItemStack(Material.NETHER_STAR, 1));
        	{
        		player.sendMessage(pr + robinhood);
        		Bukkit.broadcastMessage(pr + ChatColor.YELLOW + player.getName() + ChatColor.YELLOW + " BLITZ! " + ChatColor.GOLD + "Robinhood");
        	}
        	return;
        }
    }

	@EventHandler
    public void onItemClick3(InventoryClickEvent e){
        Player player = (Player)e.getWhoClicked();
        Inventory clickedInv = e.getInventory();
        ItemStack item = e.getCurrentItem();
        if (clickedInv.getName().equals(telretia.getName()) && 
        		item != null &&
        		item.hasItemMeta() &&
        		item.getItemMeta().getDisplayName() != null &&
        		item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Vampire")
        		&& item.getType() == Material.REDSTONE
        		) {
        	e.setCancelled(true);
        	
        	player.closeInventory();
        	// Regeneration lasts 500 ticks, which is 25 seconds at the normal 20 ticks per second.
        	// Amplifier 1 means level II, because amplifiers count from zero.
        	player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 500, 1));
        	
        	player.playSound(player.getLocation(), Sound.WITHER_SPAWN,  1, 1);
        	
            {
            	// getNearbyEntities takes half-extents, so this searches a 200-block box centred
            	// on the user. The user is not among the results and is handled after the loop.
            	for(Entity en : player.getNearbyEntities(100, 100, 100))
        		{
            		if (!(en instanceof Player))
            			continue;
            		Player vp = (Player)en;
            		// Health is capped, not reduced: a player at 18 drops to 12, while one at 8
            		// stays at 8. This step never lowers anyone below 12.
            		vp.setHealth(Math.min(vp.getHealth(), 12.0D));

            	
        		}
            	// The user is set to 20, the default maximum, after the loop. The amount drained
            	// from others plays no part in this value.
            	player.setHealth(20.0D);

        	}
        	player.getInventory().removeItem(new ItemStack(Material.NETHER_STAR, 1));
        	player.sendMessage(pr + vampire);
        		Bukkit.broadcastMessage(pr + ChatColor.YELLOW + player.getName() + ChatColor.YELLOW + " BLITZ! " + ChatColor.GOLD + "Vampire");
        	return;
        }
    }

	@EventHandler
    public void onItemClick4(InventoryClickEvent e){
        Player player = (Player)e.getWhoClicked();
        Inventory clickedInv = e.getInventory();
        ItemStack item = e.getCurrentItem();
        if (clickedInv.getName().equals(telretia.getName()) && 
        		item != null &&
        		item.hasItemMeta() &&
        		item.getItemMeta().getDisplayName() != null &&
        		item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Assenation")
        		&& item.getType() == Material.STRING
        		) {
        	e.setCancelled(true);
        	player.closeInventory();
        	// The target is drawn uniformly from online players other than the user. Distance is
        	// not considered.
        	Random r = new Random();
			ArrayList<Player> players = new ArrayList<Player>();
	        for(Player online : Bukkit.getServer().getOnlinePlayers())
			{
				// A reference comparison is what leaves the user out of the candidate list.
				if(!(online == player))
				players.add(online);
			}
			// With nobody else online, the handler returns before taking a star or broadcasting,
			// so the click only closes the menu.
			if (players.isEmpty())
				return;
			// Example: with three players online including the user, the list holds two, and
			// nextInt(2) returns 0 or 1 to pick one of them.
			int index = r.nextInt(players.size());
			Player target = players.get(index);
			// The user is moved to the target's location. Nothing in this handler changes the
			// target's health.
			player.teleport(target);
			player.sendMessage("§eYou are assenation to "+ChatColor.GREEN+target.getDisplayName());
        	player.getInventory().removeItem(new ItemStack(Material.NETHER_STAR, 1));
        	
        		Bukkit.broadcastMessage(pr + ChatColor.YELLOW + player.getName() + ChatColor.YELLOW + " BLITZ! " + ChatColor.GOLD + "Assenation");
        	return;
        }
    }

	@EventHandler
    public void onItemClick5(InventoryClickEvent e){
        Player player = (Player)e.getWhoClicked();
        Inventory clickedInv = e.getInventory();
        ItemStack item = e.getCurrentItem();
        if (clickedInv.getName().equals(telretia.getName()) && 
        		item != null &&
        		item.hasItemMeta() &&
        		item.getItemMeta().getDisplayName() != null &&
        		item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Ninja")
        		&& item.getType() == Material.BOOK
        		) {
        	e.setCancelled(true);
        	player.closeInventory();
        	// Invisibility lasts 3000 ticks, which is 150 seconds at 20 ticks per second.
        	player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 3000, 1));
        	player.playSound(player.getLocation(), Sound.WITHER_SPAWN,  1, 1);
        		player.getInventory().removeItem(new ItemStack(Material.NETHER_STAR, 1));
        		player.sendMessage(pr + Ninja);
        		Bukkit.broadcastMessage(pr + ChatColor.YELLOW + player.getName() + ChatColor.YELLOW + " BLITZ! " + ChatColor.GOLD + "Ninja");
        	return;
        }
    }

	@EventHandler
    public void onItemClick6(InventoryClickEvent e){
        Player player = (Player)e.getWhoClicked();
        Inventory clickedInv = e.getInventory();
        ItemStack item = e.getCurrentItem();
        if (clickedInv.getName().equals(telretia.getName()) && 
        		item != null &&
        		item.hasItemMeta() &&
        		item.getItemMeta().getDisplayName() != null &&
        		item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Swag Move")
        		&& item.getType() == Material.HAY_BLOCK
        		) {
        	e.setCancelled(true);
        	player.closeInventory();
        	
        	{for(Player online : Bukkit.getServer().getOnlinePlayers())
        		{
        	 		// Every online player, the user included, is moved to the user's location at
        	 		// once. The countdown lines are all sent in this same call, right after the
        	 		// teleport, so they arrive together.
        	 		online.teleport(player.getLocation());
        	 		online.sendMessage(ChatColor.GREEN +"Je wordt geteleporteerd in 5 sec");
        	 		online.sendMessage(ChatColor.GREEN +"Je wordt geteleporteerd in 4 sec");
        	 		online.sendMessage(ChatColor.GREEN +"Je wordt geteleporteerd in 3 sec");
        	 		online.sendMessage(ChatColor.GREEN +"Je wordt geteleporteerd in 2 sec");
        	 		online.sendMessage(ChatColor.GREEN +"Je wordt geteleporteerd in 1 sec");
        	 		online.sendMessage(ChatColor.GREEN +"Je wordt geteleporteerd door koolmove!");
        	}
        	 	Bukkit.broadcastMessage(pr + ChatColor.YELLOW + player.getName() + ChatColor.YELLOW + " BLITZ! " + ChatColor.GOLD + "Sweg Move");
        		// Star removal comes after the teleports and the broadcast. As elsewhere, an
        		// absent star does not stop the effect.
        		player.getInventory().removeItem(new ItemStack(Material.NETHER_STAR, 1));
        		player.playSound(player.getLocation(), Sound.WITHER_SPAWN,  1, 1);

        	}
        }
    }

	@EventHandler
    public void onItemClick7(InventoryClickEvent e){
        Player player = (Player)e.getWhoClicked();
        Inventory clickedInv = e.getInventory();
        ItemStack item = e.getCurrentItem();
        if (clickedInv.getName().equals(telretia.getName()) && 
        		item != null &&
        		item.hasItemMeta() &&
        		item.getItemMeta().getDisplayName() != null &&
        		item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Nocturne")
        		&& item.getType() == Material.COAL_BLOCK
        		) {
        	e.setCancelled(true);
        	
        	player.closeInventory();
        	player.playSound(player.getLocation(), Sound.WITHER_SPAWN,  1, 1);
        		// The star is taken before the search, so it is spent even when nobody is in
        		// range.
        		player.getInventory().removeItem(new ItemStack(Material.NETHER_STAR, 1));
        		player.sendMessage(pr + ChatColor.DARK_GREEN + nocturne);
        		// Every nearby player is blinded; with none nearby nothing is broadcast
        		boolean blinded = false;
        		// This is the same 200-block box as Vampire. The user is not in the results, so
        		// only other players are blinded.
        		for (Entity en : player.getNearbyEntities(100, 100, 100))
        		{
        			if (!(en instanceof Player))
        				continue;
        			Player p = (Player)en;
        				// Blindness lasts 400 ticks, which is 20 seconds, at level II.
        				p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 400, 1));
        			blinded = true;
        		}
        		if (blinded)
        			Bukkit.broadcastMessage(pr + ChatColor.YELLOW + player.getName() + ChatColor.YELLOW + " BLITZ! " + ChatColor.GOLD + "Nocturne");
        }
    }

	@EventHandler
    public void onItemClick8(InventoryClickEvent e){
        Player player = (Player)e.getWhoClicked();
        Inventory clickedInv = e.getInventory();
        ItemStack item = e.getCurrentItem();
        if (clickedInv.getName().equals(telretia.getName()) && 
        		item != null &&
        		item.hasItemMeta() &&
        		item.getItemMeta().getDisplayName() != null &&
        		item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "VaultHunter")
        		&& item.getType() == Material.CHEST
        		) {
        	e.setCancelled(true);
        	player.closeInventory();
            {
            		// The chest goes into the block the user is standing in and replaces whatever
            		// was there.
            		Location loc = player.getLocation();
                    Block block =  loc.getBlock();
                    loc.getBlock().setType(Material.CHEST  );
                    // getState is read after setType, so the snapshot is of a chest. Read earlier,
                    // the cast would fail unless the block already was a chest.
                    Chest chest = (Chest) block.getState();
                    Inventory inv = chest.getInventory();
                    ItemStack bow = new ItemStack(Material.BOW, 1);
                    ItemStack ironLeggings = new ItemStack(Material.IRON_LEGGINGS, 1);
                    ItemStack diamondLeggings = new ItemStack(Material.DIAMOND_LEGGINGS, 1);
                    ItemStack stoneAxe = new ItemStack(Material.STONE_AXE, 1);
                    ItemStack goldLeggings = new ItemStack(Material.GOLD_LEGGINGS, 1); 
                    ItemStack goldSpade = new ItemStack(Material.GOLD_SPADE, 2);
                    ItemStack woodPickaxe = new ItemStack(Material.WOOD_PICKAXE, 1);
                    ItemStack ironSword = new ItemStack(Material.IRON_SWORD, 1);
                    ItemStack stonePickaxe = new ItemStack(Material.STONE_PICKAXE, 1);
                    ItemStack ironChestplate = new ItemStack(Material.IRON_CHESTPLATE, 1);
                    ItemStack woodSword = new ItemStack(Material.WOOD_SWORD, 1);
                    ItemStack leatherLeggings = new ItemStack(Material.LEATHER_LEGGINGS, 1);
                    ItemStack goldPickaxe = new ItemStack(Material.GOLD_PICKAXE, 1);
                    ItemStack leatherBoots = new ItemStack(Material.LEATHER_BOOTS, 1);
                    ItemStack diamondPickaxe = new ItemStack(Material.DIAMOND_PICKAXE, 1);
                    ItemStack ironHelmet = new ItemStack(Material.IRON_HELMET, 1);
                    ItemStack leatherBoots2 = new ItemStack(Material.LEATHER_BOOTS, 1);
                    ItemStack stoneAxe2 = new ItemStack(Material.STONE_AXE, 1);
                    ItemStack woodPickaxe2 = new ItemStack(Material.WOOD_PICKAXE, 1);
                    ItemStack stoneSword = new ItemStack(Material.STONE_SWORD, 1);
                    ItemStack chainmailHelmet = new ItemStack(Material.CHAINMAIL_HELMET, 1);
                    ItemStack goldPickaxe2 = new ItemStack(Material.GOLD_PICKAXE, 1);
                    ItemStack goldLeggings2 = new ItemStack(Material.GOLD_LEGGINGS, 1);
                    ItemStack woodPickaxe3 = new ItemStack(Material.WOOD_PICKAXE, 1);
                    ItemStack diamondChestplate = new ItemStack(Material.DIAMOND_CHESTPLATE, 1);
                    ItemStack stonePickaxe2 = new ItemStack(Material.STONE_PICKAXE, 1);
                    ItemStack chainmailBoots = new ItemStack(Material.CHAINMAIL_BOOTS, 1);
            	// A stack of ten asks removeItem for up to ten stars. If fewer are held, fewer are
            	// taken, and the chest is filled either way.
            	player.getInventory().removeItem(new ItemStack(Material.NETHER_STAR, 10));
            	player.playSound(player.getLocation(), Sound.WITHER_SPAWN,  1, 1);
            			// Twenty-seven stacks are passed in one call. addItem places them into
            			// free slots in argument order.
            			inv.addItem(bow, ironLeggings, diamondLeggings, stoneAxe, goldLeggings, goldSpade, woodPickaxe,
                        ironSword, stonePickaxe, ironChestplate, woodSword, leatherLeggings, goldPickaxe,
                        leatherBoots, diamondPickaxe, ironHelmet, leatherBoots2, stoneAxe2, woodPickaxe2,
                        stoneSword, chainmailHelmet, goldPickaxe2, goldLeggings2, woodPickaxe3, diamondChestplate,
                        stonePickaxe2, chainmailBoots);
            		Bukkit.broadcastMessage(pr + ChatColor.YELLOW + player.getName() + ChatColor.YELLOW + " BLITZ! " + ChatColor.GOLD + "VaultHunter");
        	}
        	return;
        }
    }

	@EventHandler
    public void onItemClick9(InventoryClickEvent e){
        Player player = (Player)e.getWhoClicked();
        Inventory clickedInv = e.getInventory();
        ItemStack item = e.getCurrentItem();
        if (clickedInv.getName().equals(telretia.getName()) && 
        		item != null &&
        		item.hasItemMeta() &&
        		item.getItemMeta().getDisplayName() != null &&
        		item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Supplies")
        		&& item.getType() == Material.ARROW
        		) {
        	e.setCancelled(true);
        	player.closeInventory();
        	PlayerInventory pi = player.getInventory();

        
            ItemStack bow = new ItemStack(Material.BOW);
            // Flame and Infinity are both added at level 1 through the unchecked method.
            bow.addUnsafeEnchantment(Enchantment.ARROW_FIRE, 1);
            bow.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 1);
            
        	pi.addItem(bow);

            // With Infinity on the bow, this one arrow lets it fire repeatedly without being used
            // up.
            pi.addItem(new ItemStack(Material.ARROW, 1));
        	player.getInventory().removeItem(new ItemStack(Material.NETHER_STAR, 1));
        	player.sendMessage(pr + supplies);
        	player.playSound(player.getLocation(), Sound.WITHER_SPAWN,  1, 1);
        		Bukkit.broadcastMessage(pr + ChatColor.YELLOW + player.getName() + ChatColor.YELLOW + " BLITZ! " + ChatColor.GOLD + "Supplies");
        	return;
        }
    }

	@EventHandler
    public void onItemClick10(InventoryClickEvent e){
        Player player = (Player)e.getWhoClicked();
        Inventory clickedInv = e.getInventory();
        ItemStack item = e.getCurrentItem();
        if (clickedInv.getName().equals(telretia.getName()) && 
        		item != null &&
        		item.hasItemMeta() &&
        		item.getItemMeta().getDisplayName() != null &&
        		item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Old County For Old man")
        		&& item.getType() == Material.REDSTONE_COMPARATOR
        		) {
        	e.setCancelled(true);
        	player.closeInventory();
        		
        	return;
        }
    }

	@EventHandler
    public void onItemClick11(InventoryClickEvent e){
        Player player = (Player)e.getWhoClicked();
        Inventory clickedInv = e.getInventory();
        ItemStack item = e.getCurrentItem();
        if (clickedInv.getName().equals(telretia.getName()) && 
        		item != null &&
        		item.hasItemMeta() &&
        		item.getItemMeta().getDisplayName() != null &&
        		item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Ironman")
        		&& item.getType() == Material.IRON_CHESTPLATE
        		) {
        	e.setCancelled(true);
        	player.closeInventory();
        	{
        	// The third argument sets each armour piece's damage value at creation.
        	ItemStack helmet = new ItemStack(Material.DIAMOND_HELMET, 1, (short) 365);
            ItemMeta meta = helmet.getItemMeta();
            meta.setDisplayName(ChatColor.GREEN + "Ironman HELMET");
            // The true flag on addEnchant lifts the level restriction, so Thorns can go past its
            // usual maximum.
            meta.addEnchant(Enchantment.THORNS, 4, true);
            helmet.setItemMeta(meta);
            // setHelmet overwrites the helmet slot, and the piece worn before is not moved into
            // the inventory. The same holds for the three slots below.
            player.getInventory().setHelmet(helmet);
            
            ItemStack chestplate = new ItemStack(Material.DIAMOND_CHESTPLATE, 1, (short) 530);
            ItemMeta meta1 = chestplate.getItemMeta();
            meta1.setDisplayName(ChatColor.GREEN + "Ironman CHESTPLATE");
            meta1.addEnchant(Enchantment.THORNS, 4, true);
            chestplate.setItemMeta(meta1);
            player.getInventory().setChestplate(chestplate);
            
            ItemStack leggings = new ItemStack(Material.DIAMOND_LEGGINGS, 1, (short) 497);
            ItemMeta meta2 = leggings.getItemMeta();
            meta2.setDisplayName(ChatColor.GREEN + "Ironman LEGGINGS");
            meta2.addEnchant(Enchantment.THORNS, 4, true);
            leggings.setItemMeta(meta2);
            player.getInventory().setLeggings(leggings);
            
            ItemStack boots = new ItemStack(Material.DIAMOND_BOOTS, 1, (short) 431);
            ItemMeta meta3 = boots.getItemMeta();
            meta3.setDisplayName(ChatColor.GREEN + "Ironman BOOTS");
            meta3.addEnchant(Enchantment.THORNS, 4, true);
            boots.setItemMeta(meta3);
            player.getInventory().setBoots(boots);
            	// The star is taken only after all four pieces are equipped.
            	player.getInventory().removeItem(new ItemStack(Material.NETHER_STAR, 1));
            	
            player.playSound(player.getLocation(), Sound.WITHER_SPAWN,  1, 1);
            	Bukkit.broadcastMessage(pr + ChatColor.YELLOW + player.getName() + ChatColor.YELLOW + " BLITZ! " + ChatColor.GOLD + "Ironman");
        	}
        	return;
        }
    }

	@EventHandler
    public void onItemClick12(InventoryClickEvent e){
        Player player = (Player)e.getWhoClicked();
        Inventory clickedInv = e.getInventory();
        ItemStack item = e.getCurrentItem();
        if (clickedInv.getName().equals(telretia.getName()) && 
        		item != null &&
        		item.hasItemMeta() &&
        		item.getItemMeta().getDisplayName() != null &&
        		item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Gremlin")
        		&& item.getType() == Material.GLASS_BOTTLE
        		) {
        	e.setCancelled(true);
        	player.closeInventory();
        		
        	return;
        }
    }

	@EventHandler
    public void onItemClick13(InventoryClickEvent e){
        Player player = (Player)e.getWhoClicked();
        Inventory clickedInv = e.getInventory();
        ItemStack item = e.getCurrentItem();
        if (clickedInv.getName().equals(telretia.getName()) && 
        		item != null &&
        		item.hasItemMeta() &&
        		item.getItemMeta().getDisplayName() != null &&
        		item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Roulette")
        		&& item.getType() == Material.DIAMOND
        		) {
        	e.setCancelled(true);
        	player.closeInventory();
        	return;
        }
    }

	@EventHandler
    public void onItemClick14(InventoryClickEvent e){
        Player player = (Player)e.getWhoClicked();
        Inventory clickedInv = e.getInventory();
        ItemStack item = e.getCurrentItem();
        if (clickedInv.getName().equals(telretia.getName()) && 
        		item != null &&
        		item.hasItemMeta() &&
        		item.getItemMeta().getDisplayName() != null &&
        		item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Invoker")
        		&& item.getType() == Material.PAPER
        		) {
        	e.setCancelled(true);
        	player.closeInventory();
        	   {
        		// Four named papers are handed out, each with Infinity added past the level check.
        		// Their coloured display names are the only thing that tells them apart.
        		ItemStack paper = new ItemStack(Material.PAPER);
                 ItemMeta meta = paper.getItemMeta();
                 meta.setDisplayName(ChatColor.GREEN + "Posion Invoker");
                 meta.addEnchant(Enchantment.ARROW_INFINITE, 1, true);
                 paper.setItemMeta(meta);
                 player.getInventory().addItem(paper);
                 ItemStack paper1 = new ItemStack(Material.PAPER);
                 ItemMeta meta1 = paper1.getItemMeta();
                 meta1.setDisplayName(ChatColor.RED  + "CreeperArmy Invoker");
                 meta1.addEnchant(Enchantment.ARROW_INFINITE, 1, true);
                 paper1.setItemMeta(meta1);
                 player.getInventory().addItem(paper1);
                 ItemStack paper11 = new ItemStack(Material.PAPER);
                 ItemMeta meta11 = paper11.getItemMeta();
                 meta11.setDisplayName(ChatColor.YELLOW  + "Arcane Scroll Invoker");
                 meta11.addEnchant(Enchantment.ARROW_INFINITE, 1, true);
                 paper11.setItemMeta(meta11);
                 player.getInventory().addItem(paper11);
                 ItemStack paper111 = new ItemStack(Material.PAPER);
                 ItemMeta meta111 = paper111.getItemMeta();
                 meta111.setDisplayName(ChatColor.BLUE  + "Launch Scroll");
                 meta111.addEnchant(Enchantment.ARROW_INFINITE, 1, true);
                 paper111.setItemMeta(meta111);
                 player.getInventory().addItem(paper111);
                
                 player.getInventory().removeItem(new ItemStack(Material.NETHER_STAR, 1));
                 player.playSound(player.getLocation(), Sound.WITHER_SPAWN,  1, 1);
                 player.sendMessage(pr + Invoker);
            		Bukkit.broadcastMessage(pr + ChatColor.YELLOW + player.getName() + ChatColor.YELLOW + " BLITZ! " + ChatColor.GOLD + "Invoker");
            }
        	return;
        }
    }

	@EventHandler
    public void onItemClick15(InventoryClickEvent e){
        Player player = (Player)e.getWhoClicked();
        Inventory clickedInv = e.getInventory();
        ItemStack item = e.getCurrentItem();
        if (clickedInv.getName().equals(telretia.getName()) && 
        		item != null &&
        		item.hasItemMeta() &&
        		item.getItemMeta().getDisplayName() != null &&
        		item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Nuke")
        		&& item.getType() == Material.ANVIL
        		) {
        	e.setCancelled(true);
        	player.closeInventory();
        	// The star is spent, and a TNT block is placed at the user's feet, before the search,
        	// so both happen even when nobody is in range.
        	player.getInventory().removeItem(new ItemStack(Material.NETHER_STAR, 1));
            player.playSound(player.getLocation(), Sound.WITHER_SPAWN,  1, 1);
            // setType places the TNT as a plain block. Nothing in this handler ignites it.
            player.getLocation().getBlock().setType(Material.TNT);
            // Only the first nearby player is poisoned; with none nearby the user gets the nuke message
            for (Entity en : player.getNearbyEntities(100, 100, 100))
            {
                if (!(en instanceof Player))
                    continue;
                Player p = (Player)en;
                    // Poison lasts 100 ticks, which is 5 seconds, at level II.
                    p.addPotionEffect(new PotionEffect(PotionEffectType.POISON , 100, 1));
                    p.sendMessage(ChatColor.BLUE+"Je wordt vergiftigd door een nuke!");
                Bukkit.broadcastMessage(pr + ChatColor.YELLOW + player.getName() + ChatColor.YELLOW + " BLITZ! " + ChatColor.GOLD + "Nuke");
                // The return ends the handler after the first player in getNearbyEntities' result,
                // so which player is poisoned depends on that list's order.
                return;
               }
            	// Reached only when the loop found no player at all.
            	player.sendMessage(pr + Nuke);
        }
    }

	@EventHandler
    public void onItemClick16(InventoryClickEvent e){
        Player player = (Player)e.getWhoClicked();
        Inventory clickedInv = e.getInventory();
        ItemStack item = e.getCurrentItem();
        if (clickedInv.getName().equals(telretia.getName()) && 
        		item != null &&
        		item.hasItemMeta() &&
        		item.getItemMeta().getDisplayName() != null &&
        		item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Apocalypse")
        		&& item.getType() == Material.TNT
        		) {
        	e.setCancelled(true);
        	player.closeInventory();
        		
        	return;
        }
    }

	@EventHandler
    public void onItemClick17(InventoryClickEvent e){
        Player player = (Player)e.getWhoClicked();
        Inventory clickedInv = e.getInventory();
        ItemStack item = e.getCurrentItem();
        if (clickedInv.getName().equals(telretia.getName()) && 
        		item != null &&
        		item.hasItemMeta() &&
        		item.getItemMeta().getDisplayName() != null &&
        		item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Jedi knight")
        		&& item.getType() == Material.ENDER_PORTAL_FRAME
        		) {
        	e.setCancelled(true);
        	player.closeInventory();
        	// Every nearby player is pushed back, away from you; with none nearby the star is kept
        	boolean pushed = false;
        	// A 100-block box centred on the user, half the size of the box the other abilities
        	// search.
        	for (Entity en : player.getNearbyEntities(50, 50, 50))
            {
                if (!(en instanceof Player))
                    continue;
                Player p = (Player)en;
                // atan2 of the z and x offsets gives the horizontal direction from the user to the
                // target, so the cos and sin below push the target away from the user. Example: a
                // target 3 blocks east (dx 3, dz 0) gives angle 0 and velocity (15, 2.3, 0). A
                // target 4 blocks south (dz 4) gives angle π/2 and roughly (0, 2.3, 15).
                double angle = Math.atan2(p.getLocation().getZ() - player.getLocation().getZ(), p.getLocation().getX() - player.getLocation().getX());
                // Horizontal speed is 15 whatever the distance, since cos squared plus sin squared
                // is one. The 2.3 is the upward component.
                p.setVelocity(new Vector(15 * Math.cos(angle), 2.3, 15 * Math.sin(angle)));
                // The configured JediKnight text goes to each pushed player, not to the user.
                p.sendMessage(ChatColor.YELLOW + JediKnight);
                pushed = true;
            }
            if (pushed)
            {
                player.getInventory().removeItem(new ItemStack(Material.NETHER_STAR, 1));
                Bukkit.broadcastMessage(pr + ChatColor.YELLOW + player.getName() + ChatColor.YELLOW + " BLITZ! " + ChatColor.GOLD + "Jediknight");
            }

        		
        	return;
        }
    }

        /**
         * Every path returns true, so Bukkit never prints this command's usage text. A non-player
         * sender is refused before the command name is even checked.
         */
        @Override
    	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
    	{
    		if (!(sender instanceof Player)){
    			sender.sendMessage(ChatColor.RED +"Alleen spelers kunnen de telretia gebruiken");
    			return true;
    		}
    		Player p = (Player) sender;
    		// The name check ignores case. Any other command routed here falls through to the
    		// final return and does nothing.
    		if (cmd.getName().equalsIgnoreCase("TelreTia")){
    			// The permission node is checked only after the sender is known to be a player.
    			if(!sender.hasPermission("TelreTia.use"))
				{
		    		sender.sendMessage(ChatColor.RED+"You dont have permissions for this");
					return true;
				}
    			
    			// Only the bare command hands out a star. Any arguments lead to the final return
    			// with nothing done.
    			if(args.length==0){
    				PlayerInventory pi = p.getInventory();
    				// One nether star per use. This is the item onPlayerClick looks for to open
    				// the menu.
    				pi.addItem(new ItemStack(Material.NETHER_STAR));
    				p.sendMessage(pr+ChatColor.YELLOW+"You have cheated the TelreTia in");
    				return true;
    				
    			}
    			
    			
    		}
    	
    		
    		
    		return true;
    	}
    
    /**
     * Opens the shared menu on a right-click, in the air or on a block, while the held item is a
     * nether star. Left clicks and other items return early.
     */
    @EventHandler
    public void onPlayerClick(PlayerInteractEvent e)
    {
        Player p = e.getPlayer();
        Action action = e.getAction();
        if (!action.equals( Action.RIGHT_CLICK_AIR) && !action.equals(Action.RIGHT_CLICK_BLOCK))
        {
        	return;
        }
        if(p.getItemInHand().getType() != Material.NETHER_STAR)
        {
        	return;
        }
        // Opening the menu takes no star. The click handlers remove stars when an ability is
        // chosen.
        p.openInventory(telretia);
        return;
    }

   
}
