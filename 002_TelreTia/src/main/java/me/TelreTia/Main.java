/*
 * A Bukkit plugin that runs a "Blitz Star" power menu. The TelreTia command gives a player one
 * nether star, and right-clicking while holding a star opens one shared 36-slot chest menu of
 * power items. Every menu click reaches each of the many click handlers, and each handler filters
 * on the menu title, the item's green display name and its material. A matching handler cancels
 * the click, closes the menu, applies its effect, usually takes a star and broadcasts the power's
 * name, with player-facing text read from the plugin config when the plugin object is built.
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
 * Acts both as the plugin entry point and as its own event listener, so one instance holds the
 * config-backed message fields and runs every handler below.
 */
public class Main extends JavaPlugin implements Listener{
	
	  /**
	   * One static menu inventory shared by every player who opens it; its title is the only thing
	   * the click handlers use to recognise the menu.
	   */
	  public static Inventory telretia;
	   static{
		  // A null holder makes a free-standing 36-slot (four-row) inventory; only slots 9 to 26
		  // are filled below, so the first and last rows stay empty.
		  telretia = Bukkit.createInventory(null, 36, ChatColor.GRAY +"-------Blitz Star Menu-------");
		 {
		    // Each power item is built in its own bare block so the names stack, meta and lore can
		    // be reused without clashing in the same static initializer.
		    ItemStack stack = new ItemStack(Material.GOLD_INGOT);
		     ItemMeta meta = stack.getItemMeta();
		     // The green colour code plus this name is the exact text its click handler searches
		     // for with contains, so changing the name or its colour here without changing the
		     // handler disconnects the item.
		     meta.setDisplayName(ChatColor.GREEN + "Luckycharm");
		     ArrayList<String> lore = new ArrayList<String>();
		     // Lore is only shown to players; no handler reads it, so the UNLOCKED or LOCKED text
		     // does not decide what a click does.
		     lore.add(ChatColor.GRAY + "Generate up to 600 exp");
		     lore.add(ChatColor.GRAY + ""); 
		     lore.add(ChatColor.GRAY + ""); 
		     lore.add(ChatColor.GREEN + "UNLOCKED!");
		     meta.setLore(lore);
		     stack.setItemMeta(meta);
		     telretia.contains(stack);
		     // Slots are numbered from 0, so slot 9 is the first slot of the second row; the items
		     // fill 9 through 26, two full rows of nine.
		     telretia.setItem(9, stack);
		 }
	  {
	    ItemStack stack = new ItemStack(Material.ENDER_STONE);
	     ItemMeta meta = stack.getItemMeta();
	     meta.setDisplayName(ChatColor.GREEN + "WitherWarrior");
	     ArrayList<String> lore = new ArrayList<String>();
	     lore.add(ChatColor.GRAY + "Gain the Angel of Death,s");
	     lore.add(ChatColor.GRAY + "sword which deals massive");
	     lore.add(ChatColor.GRAY + "Wither AoE damage.");
	     lore.add(ChatColor.GRAY + ""); 
	     lore.add(ChatColor.GRAY + ""); 
	     lore.add(ChatColor.GREEN + "UNLOCKED!");
	     meta.setLore(lore);
	     stack.setItemMeta(meta);
	     telretia.contains(stack);
	     telretia.setItem(10, stack);
	  }
	  {
	    ItemStack stack = new ItemStack(Material.BOW);
	     ItemMeta meta = stack.getItemMeta();
	     meta.setDisplayName(ChatColor.GREEN +"Robinhood");
	     ArrayList<String> lore = new ArrayList<String>();
	     lore.add(ChatColor.GRAY + "Instakill the first player");
	     lore.add(ChatColor.GRAY + "your arrow hits within 30s.");
	     lore.add(ChatColor.GRAY + ""); 
	     lore.add(ChatColor.GRAY + ""); 
	     lore.add(ChatColor.GREEN + "UNLOCKED!");
	     meta.setLore(lore);
	     stack.setItemMeta(meta);
	     telretia.contains(stack);
	     telretia.setItem(11, stack);
	  }
	  {
	    ItemStack stack = new ItemStack(Material.REDSTONE);
	     ItemMeta meta = stack.getItemMeta();
	     meta.setDisplayName(ChatColor.GREEN + "Vampire");
	     ArrayList<String> lore = new ArrayList<String>();
	     lore.add(ChatColor.GRAY + "Drain the health of nearby");
	     lore.add(ChatColor.GRAY + "players for 15s");
	     lore.add(ChatColor.GRAY + "");
	     lore.add(ChatColor.GRAY + ""); 
	     lore.add(ChatColor.GREEN + "UNLOCKED!");
	     meta.setLore(lore);
	     stack.setItemMeta(meta);
	     telretia.contains(stack);
	     telretia.setItem(12, stack);
	  }
	   {
	    ItemStack stack = new ItemStack(Material.STRING);
	     ItemMeta meta = stack.getItemMeta();
	     meta.setDisplayName(ChatColor.GREEN + "Assenation");
	     ArrayList<String> lore = new ArrayList<String>();
	     lore.add(ChatColor.GRAY + "Teleport to the nearest");
	     lore.add(ChatColor.GRAY + "player and do 6 hearths");
	     lore.add(ChatColor.GRAY + "damage.");       
	     lore.add(ChatColor.GRAY + ""); 
	     lore.add(ChatColor.GRAY + ""); 
	     lore.add(ChatColor.GREEN + "UNLOCKED");
	     meta.setLore(lore);
	     stack.setItemMeta(meta);
	     telretia.contains(stack);
	     telretia.setItem(13, stack);
	  }
	    {
	    ItemStack stack = new ItemStack(Material.BOOK);
	     ItemMeta meta = stack.getItemMeta();
	     meta.setDisplayName(ChatColor.GREEN + "Ninja");
	     ArrayList<String> lore = new ArrayList<String>();
	     lore.add(ChatColor.GRAY + "Go invisble for 2 minutes");
	     lore.add(ChatColor.GRAY + "or until you attack.");
	     lore.add(ChatColor.GRAY + ""); 
	     lore.add(ChatColor.GRAY + ""); 
	     lore.add(ChatColor.GREEN + "UNLOCKED!");
	     meta.setLore(lore);
	     stack.setItemMeta(meta);
	     telretia.contains(stack);
	     telretia.setItem(14, stack);
	  }
	  {
	    ItemStack stack = new ItemStack(Material.HAY_BLOCK);
	     ItemMeta meta = stack.getItemMeta();
	     meta.setDisplayName(ChatColor.GREEN + "Swag Move");
	     ArrayList<String> lore = new ArrayList<String>();
	     lore.add(ChatColor.GRAY + "Teleports everyone to you.");
	     lore.add(ChatColor.GRAY + "");
	     lore.add(ChatColor.GRAY + ""); 
	     lore.add(ChatColor.GREEN + "UNLOCKED!");
	     meta.setLore(lore);
	     stack.setItemMeta(meta);
	     telretia.contains(stack);
	     telretia.setItem(15, stack);
	  }
	  {
	    ItemStack stack = new ItemStack(Material.COAL_BLOCK);
	     ItemMeta meta = stack.getItemMeta();
	     meta.setDisplayName(ChatColor.GREEN + "Nocturne");
	     ArrayList<String> lore = new ArrayList<String>();
	     lore.add(ChatColor.GRAY + "Every player goes blind for");
	     lore.add(ChatColor.GRAY + "15s.");
	     lore.add(ChatColor.GRAY + "");
	     lore.add(ChatColor.GRAY + "");
	     lore.add(ChatColor.GREEN + "UNLOCKED!");
	     meta.setLore(lore);
	     stack.setItemMeta(meta);
	     telretia.contains(stack);
	     telretia.setItem(16, stack);
	  }
	  {
	    ItemStack stack = new ItemStack(Material.CHEST);
	     ItemMeta meta = stack.getItemMeta();
	     meta.setDisplayName(ChatColor.GREEN + "VaultHunter");
	     ArrayList<String> lore = new ArrayList<String>();
	     lore.add(ChatColor.GRAY + "Spawn an incredible chest");
	     lore.add(ChatColor.GRAY + "only for 8 seconds.");
	     lore.add(ChatColor.GRAY + "");
	     lore.add(ChatColor.GRAY + "");
	     lore.add(ChatColor.GREEN + "UNLOCKED!");
	     meta.setLore(lore);
	     stack.setItemMeta(meta);
	     telretia.contains(stack);
	     telretia.setItem(17, stack);
	  }
	 {  
		   ItemStack stack = new ItemStack(Material.ARROW);
		    ItemMeta meta = stack.getItemMeta();
		     meta.setDisplayName(ChatColor.GREEN + "Supplies");
		    ArrayList<String> lore = new ArrayList<String>();
		    lore.add(ChatColor.GRAY + "Gives you 500 arrows!");
		    lore.add(ChatColor.GRAY + "");
		    lore.add(ChatColor.GRAY + "");
		    lore.add(ChatColor.GREEN + "UNLOCKED!");
		    meta.setLore(lore);
		    stack.setItemMeta(meta);
		    telretia.contains(stack);
		    telretia.setItem(18, stack);
		 }
	  {
	    ItemStack stack = new ItemStack(Material.REDSTONE_COMPARATOR);
	     ItemMeta meta = stack.getItemMeta();
	     meta.setDisplayName(ChatColor.GREEN + "Old County For Old man");
	     ArrayList<String> lore = new ArrayList<String>();
	     lore.add(ChatColor.GRAY + "Gives you a shotgun with 6");
	     lore.add(ChatColor.GRAY + "pellets.");
	     lore.add(ChatColor.GRAY + "");
	     lore.add(ChatColor.GRAY + "");
	     // The handler for this item only cancels the click and closes the menu, which is what
	     // keeps a locked item from doing anything.
	     lore.add(ChatColor.RED + "LOCKED COMINGSOON!");
	     meta.setLore(lore);
	     stack.setItemMeta(meta);
	     telretia.contains(stack);
	     telretia.setItem(19, stack);
	  }
	  {
	    ItemStack stack = new ItemStack(Material.IRON_CHESTPLATE);
	     ItemMeta meta = stack.getItemMeta();
	     meta.setDisplayName(ChatColor.GREEN + "Ironman");
	     ArrayList<String> lore = new ArrayList<String>();
	     lore.add(ChatColor.GRAY + "Reflect all damage onto");
	     lore.add(ChatColor.GRAY + "your attacker for 30s.");
	     lore.add(ChatColor.GRAY + "");
	     lore.add(ChatColor.GRAY + "");
	     lore.add(ChatColor.GREEN + "UNLOCKED!");
	     meta.setLore(lore);
	     stack.setItemMeta(meta);
	     telretia.contains(stack);
	     telretia.setItem(20, stack);
	  }
	  {
	    ItemStack stack = new ItemStack(Material.GLASS_BOTTLE);
	     ItemMeta meta = stack.getItemMeta();
	     meta.setDisplayName(ChatColor.GREEN + "Gremlin");
	     ArrayList<String> lore = new ArrayList<String>();
	     lore.add(ChatColor.GRAY + "Clears your inventory and");
	     lore.add(ChatColor.GRAY + "copy the one of the player");
	     lore.add(ChatColor.GRAY + "with the most kills");
	     lore.add(ChatColor.GRAY + "");
	     lore.add(ChatColor.GRAY + "");
	     lore.add(ChatColor.RED + "LOCKED COMINGSOON");
	     meta.setLore(lore);
	     stack.setItemMeta(meta);
	     telretia.contains(stack);
	     telretia.setItem(21, stack);
	  }
	  {
	    ItemStack stack = new ItemStack(Material.DIAMOND);
	     ItemMeta meta = stack.getItemMeta();
	     meta.setDisplayName(ChatColor.GREEN + "Roulette");
	     ArrayList<String> lore = new ArrayList<String>();
	     lore.add(ChatColor.GRAY + "Kill a random player, might");
	     lore.add(ChatColor.GRAY + "be you");
	     lore.add(ChatColor.GRAY + "");
	     lore.add(ChatColor.GRAY + "");
	     lore.add(ChatColor.RED + "LOCKED COMINGSOON");
	     meta.setLore(lore);
	     stack.setItemMeta(meta);
	     telretia.contains(stack);
	     telretia.setItem(22, stack);
	  }
	  {
	    ItemStack stack = new ItemStack(Material.PAPER);
	     ItemMeta meta = stack.getItemMeta();
	     meta.setDisplayName(ChatColor.GREEN + "Invoker");
	     ArrayList<String> lore = new ArrayList<String>();
	     lore.add(ChatColor.GRAY + "Gives you three random");
	     lore.add(ChatColor.GRAY + "powerful incantations");
	     lore.add(ChatColor.GRAY + "");
	     lore.add(ChatColor.GRAY + "");
	     lore.add(ChatColor.GREEN + "UNLOCKED!");
	     meta.setLore(lore);
	     stack.setItemMeta(meta);
	     telretia.contains(stack);
	     telretia.setItem(23, stack);
	  }
	  {
	    ItemStack stack = new ItemStack(Material.ANVIL);
	     ItemMeta meta = stack.getItemMeta();
	     meta.setDisplayName(ChatColor.GREEN + "Nuke");
	     ArrayList<String> lore = new ArrayList<String>();
	     lore.add(ChatColor.GRAY + "Gives you a laser visor to");
	     lore.add(ChatColor.GRAY + "drop a tactical nuke.");
	     lore.add(ChatColor.GRAY + "");
	     lore.add(ChatColor.GRAY + "");
	     lore.add(ChatColor.GREEN + "NERFED BUT STILL OP");
	     meta.setLore(lore);
	     stack.setItemMeta(meta);
	     telretia.contains(stack);
	     telretia.setItem(24, stack);
	  }
	  {
	    ItemStack stack = new ItemStack(Material.TNT);
	     ItemMeta meta = stack.getItemMeta();
	     meta.setDisplayName(ChatColor.GREEN + "Apocalypse");
	     ArrayList<String> lore = new ArrayList<String>();
	     lore.add(ChatColor.GRAY + "start a fireball");
	     lore.add(ChatColor.GRAY + "Apocalypse.");
	     lore.add(ChatColor.GRAY + "");
	     lore.add(ChatColor.GRAY + "");
	     lore.add(ChatColor.RED + "LOCKED COMINGSOON");
	     meta.setLore(lore);
	     stack.setItemMeta(meta);
	     telretia.contains(stack);
	     telretia.setItem(25, stack);
	  }
	  {
	    ItemStack stack = new ItemStack(Material.ENDER_PORTAL_FRAME);
	     ItemMeta meta = stack.getItemMeta();
	     meta.setDisplayName(ChatColor.GREEN + "Jedi knight");
	     ArrayList<String> lore = new ArrayList<String>();
	     lore.add(ChatColor.GRAY + "Ridiculously push back");
	     lore.add(ChatColor.GRAY + "players facing you.");
	     lore.add(ChatColor.GRAY + "");
	     lore.add(ChatColor.GRAY + "");
	     lore.add(ChatColor.GREEN + "UNLOCKED!");
	     meta.setLore(lore);
	     stack.setItemMeta(meta);
	     telretia.contains(stack);
	     telretia.setItem(26, stack);
	  }
		  
	  }
	   /**
	    * Luckycharm handler: once the title, name and material all match, it grants experience,
	    * takes one star and announces the power.
	    */
	   @EventHandler
	   public void onItemClick(InventoryClickEvent e){
	    
	    
	    // getWhoClicked returns a HumanEntity; the cast assumes the clicker is a player, which
	    // holds for normal inventory clicks.
	    Player player = (Player)e.getWhoClicked();
	    
	    // Compares against the event's inventory rather than the clicked slot's inventory, so the
	    // filter below also depends on the item itself.
	    Inventory clickedInv = e.getInventory();
	    ItemStack item = e.getCurrentItem();
	    
	    
	   // Menu recognition is by title text only, so any other inventory created with the same
	   // title would pass this check too.
	   if(clickedInv.getName().equals(telretia.getName())){
	    // The null checks must come first: empty slots give a null item and plain items have no
	    // meta or display name, and calling contains on either would throw.
	    if(item != null && item.hasItemMeta() && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Luckycharm")){
	     // The material check narrows the match when another item's name also contains the same
	     // green text, since only the menu's item has this exact material.
	     if(item.getType() == Material.GOLD_INGOT){
	      // Cancelling stops the menu item from being picked up or moved out of the shared menu;
	      // clicks that fail the checks above are left uncancelled.
	      e.setCancelled(true);
	      player.closeInventory();
	      // giveExp adds 2000 experience points directly, which is separate from the amount
	      // written in this item's lore.
	      player.giveExp(2000);
	      player.playSound(player.getLocation(), Sound.WITHER_SPAWN, 1, 1);
	      // removeItem takes one star from wherever it sits in the inventory; the experience has
	      // already been granted whether or not a star was found.
	      player.getInventory().removeItem(new ItemStack(Material.NETHER_STAR, 1));
	      player.sendMessage(pr + luckycharm);
	      // Every power uses the same broadcast shape: the prefix, the player's name, " BLITZ! "
	      // and the power name in gold.
	      Bukkit.broadcastMessage(pr+ ChatColor.YELLOW + player.getName() +  ChatColor.YELLOW +  " BLITZ! " + ChatColor.GOLD + "Luckycharm");
	      return;
	     }
	    }
	    
	   }
	   }
	   	  /**
	   	   * WitherWarrior handler: gives an enchanted diamond sword, then takes one star and
	   	   * announces the power.
	   	   */
	   	  @EventHandler
	   public void onItemClick1(InventoryClickEvent e){
	    
	    
	    Player player = (Player)e.getWhoClicked();
	    
	    Inventory clickedInv = e.getInventory();
	    ItemStack item = e.getCurrentItem();
	    
	    
	    if(clickedInv.getName().equals(telretia.getName())){
	    if(item != null && item.hasItemMeta() && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "WitherWarrior")){
	     if(item.getType() == Material.ENDER_STONE){
	      e.setCancelled(true);
	      player.closeInventory();
	      PlayerInventory pi = player.getInventory();
	      // The third constructor argument is the item's damage value, so the sword is created
	      // already worn to that value rather than fresh.
	      ItemStack sword = new ItemStack(Material.DIAMOND_SWORD, 1, (short) 1561);
          // addEnchantment checks each level against the enchantment's normal maximum; Sharpness
          // IV, Fire Aspect II and Knockback II all fall within those limits.
          sword.addEnchantment(Enchantment.DAMAGE_ALL, 4);
	      sword.addEnchantment(Enchantment.FIRE_ASPECT, 2);
          sword.addEnchantment(Enchantment.KNOCKBACK , 2);
	      // addItem puts the sword in the first free or stackable slot; if the inventory is full
	      // it is not added, and the leftover it returns is not used.
	      pi.addItem(sword);
	      player.getInventory().removeItem(new ItemStack(Material.NETHER_STAR, 1));
	      player.sendMessage(pr + witherwarrior);
	      player.playSound(player.getLocation(), Sound.WITHER_SPAWN, 1, 1);
	          Bukkit.broadcastMessage(pr+ ChatColor.YELLOW + player.getName() +  ChatColor.YELLOW +  " BLITZ! " + ChatColor.GOLD + "WitherWarrior");
	      
	     }
	    }
	    }
	   }
	   	  /**
	   	   * Robinhood handler: gives a worn bow with an extreme Power level plus a single arrow,
	   	   * then takes a star.
	   	   */
	   	  @EventHandler
	   public void onItemClick2(InventoryClickEvent e){
	    
	    
	    Player player = (Player)e.getWhoClicked();
	    
	    Inventory clickedInv = e.getInventory();
	    ItemStack item = e.getCurrentItem();
	    
	    
	    if(clickedInv.getName().equals(telretia.getName())){
	    if(item != null && item.hasItemMeta() && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Robinhood")){
	     if(item.getType() == Material.BOW){
	      e.setCancelled(true);
	      player.closeInventory();
	      PlayerInventory pi = player.getInventory();
	      ItemStack bow = new ItemStack(Material.BOW, 1, (short) 384);
          // addUnsafeEnchantment skips the level check, which is the only way Power can be set to
          // 1000 here; addEnchantment would reject a level that high.
          bow.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 1000);
	      pi.addItem(bow);
	      // Exactly one arrow is given, so the bow can fire one shot unless the player already has
	      // more arrows.
	      pi.addItem(new ItemStack(Material.ARROW, 1));
	      player.playSound(player.getLocation(), Sound.WITHER_SPAWN, 1, 1);
	      player.getInventory().removeItem(new ItemStack(Material.NETHER_STAR, 1));
	      player.sendMessage(pr + robinhood);
	          Bukkit.broadcastMessage(pr+ ChatColor.YELLOW + player.getName() +  ChatColor.YELLOW +  " BLITZ! " + ChatColor.GOLD + "Robinhood");
	      return;
	     }
	    }
	    }
	   }
	   	  /**
	   	   * Vampire handler: gives the caster regeneration, caps the health of nearby players and
	   	   * fully heals the caster.
	   	   */
	   	  @EventHandler
	   public void onItemClick3(InventoryClickEvent e){
	    
	    
	    Player player = (Player)e.getWhoClicked();
	    
	    Inventory clickedInv = e.getInventory();
	    ItemStack item = e.getCurrentItem();
	    
	    
	    if(clickedInv.getName().equals(telretia.getName())){
	    if(item != null && item.hasItemMeta() && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Vampire")){
	     if(item.getType() == Material.REDSTONE){
	      e.setCancelled(true);
	      player.closeInventory();
	      // Potion durations are in ticks, 20 per second, so 500 ticks is 25 seconds; amplifier 1
	      // is level II.
	      player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION , 500, 1));
				player.playSound(player.getLocation(), Sound.WITHER_SPAWN, 1, 1);
				// getNearbyEntities takes half-sizes, so this is a 200-block cube centred on the
				// caster, and the caster is not among the results.
				for(Entity en : player.getNearbyEntities(100.0, 100.0, 100)){
				if(en instanceof Player){
				Player vp = (Player)en;
				// Each nearby player's health is lowered to at most 12 (six hearts) and never
				// raised: a player at 18 drops to 12, while one at 7 stays at 7.
				vp.setHealth(Math.min(vp.getHealth(), 12D));
				}
				}
				// This happens after the loop, so the caster ends at 20 health even though the cap
				// above only touched other players.
				player.setHealth(20);
	      player.getInventory().removeItem(new ItemStack(Material.NETHER_STAR, 1));
	      player.sendMessage(pr + vampire);
	          Bukkit.broadcastMessage(pr+ ChatColor.YELLOW + player.getName() +  ChatColor.YELLOW +  " BLITZ! " + ChatColor.GOLD + "Vampire");
	      return;
	     }
	    }
	    }
	   }
	   	  /**
	   	   * Assenation handler: teleports the caster to a randomly chosen other online player.
	   	   */
	   	  @EventHandler
	   public void onItemClick4(InventoryClickEvent e){
	    
	    
	    Player player = (Player)e.getWhoClicked();
	    
	    Inventory clickedInv = e.getInventory();
	    ItemStack item = e.getCurrentItem();
	    
	    
	    if(clickedInv.getName().equals(telretia.getName())){
	    if(item != null && item.hasItemMeta() && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Assenation")){
	     if(item.getType() == Material.STRING){
	      e.setCancelled(true);
	      player.closeInventory();
	        // A fresh Random is made on every use; it only has to pick one index from the list
	        // below.
	        Random r = new Random();
			 ArrayList<Player> players = new ArrayList<Player>();
			 for(Player online : Bukkit.getServer().getOnlinePlayers()){
			    // Reference comparison is enough to leave out the caster, since the online
			    // collection holds the same Player objects as the event.
			    if(online != player){players.add(online);}
			 }
			 // With nobody else online it returns after the click was cancelled and the menu
			 // closed, so no star is taken and nothing is broadcast.
			 if(players.isEmpty()){return;}
		// nextInt(size) returns a value from 0 to size-1; with the caster plus two others online
		// the list holds 2 players and the index is 0 or 1.
		int index = r.nextInt(players.size());
		 Player target = players.get(index);
		 // The target is chosen at random, not by distance, and the caster lands at the target's
		 // exact location.
		 player.teleport(target);
		 player.sendMessage("§eYou are assenation to "+ ChatColor.GREEN + target.getDisplayName());
			    player.getInventory().removeItem(new ItemStack(Material.NETHER_STAR, 1));
			     Bukkit.broadcastMessage(pr+ ChatColor.YELLOW + player.getName() +  ChatColor.YELLOW +  " BLITZ! " + ChatColor.GOLD + "Assenation");
			    return;
			    }
	     }
	    }
	   }
	   	  /**
	   	   * Ninja handler: grants an invisibility effect, takes a star and announces the power.
	   	   */
	   	  @EventHandler
	   public void onItemClick5(InventoryClickEvent e){
	    
	    
	    Player player = (Player)e.getWhoClicked();
	    
	    Inventory clickedInv = e.getInventory();
	    ItemStack item = e.getCurrentItem();
	    
	    
	    if(clickedInv.getName().equals(telretia.getName())){
	    if(item != null && item.hasItemMeta() && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Ninja")){
	     if(item.getType() == Material.BOOK){
	      e.setCancelled(true);
	      player.closeInventory();
	      // 3000 ticks at 20 per second is 150 seconds of invisibility at amplifier 1; nothing in
	      // this class removes it early.
	      player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY , 3000,1));

		  player.playSound(player.getLocation(), Sound.WITHER_SPAWN, 1, 1);
	      player.getInventory().removeItem(new ItemStack(Material.NETHER_STAR, 1));
	      player.sendMessage(pr + Ninja);
	      Bukkit.broadcastMessage(pr+ ChatColor.YELLOW + player.getName() +  ChatColor.YELLOW+ " BLITZ! " + ChatColor.GOLD + "Ninja");
	      return;
	     }
	    }
	    }
	   }
	   	  /**
	   	   * Swag Move handler: pulls every online player to the caster.
	   	   */
	   	  @EventHandler
	   public void onItemClick6(InventoryClickEvent e){
	    
	    
	    Player player = (Player)e.getWhoClicked();
	   
	    Inventory clickedInv = e.getInventory();
	    ItemStack item = e.getCurrentItem();
	    
	    
	    if(clickedInv.getName().equals(telretia.getName())){
	    if(item != null && item.hasItemMeta() && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Swag Move")){
	     if(item.getType() == Material.HAY_BLOCK){
	      e.setCancelled(true);
	      player.closeInventory();
	      // Here the star is taken before the effect, unlike most handlers, which take it after
	      // their effect.
	      player.getInventory().removeItem(new ItemStack(Material.NETHER_STAR, 1));
		 		player.playSound(player.getLocation(), Sound.WITHER_SPAWN, 1, 1);
					   	 // The loop covers every online player including the caster, who is simply
					   	 // teleported to the spot where they already stand; the location is read
					   	 // again on each pass.
					   	 for(Player online : Bukkit.getServer().getOnlinePlayers()){
							online.teleport(player.getLocation());
					   }
					   	 // This confirmation goes out without the prefix or a config message, and
					   	 // the handler then ends without an explicit return.
					   	 player.sendMessage(ChatColor.GREEN + "Je wordt geteleporteerd koolmove in");
				   	Bukkit.broadcastMessage(pr + ChatColor.YELLOW + player.getName() + ChatColor.YELLOW + " BLITZ! " + ChatColor.GOLD + "Sweg Move");
					   }
	     }
	    }
	   }
	   	  /**
	   	   * Nocturne handler: moves the world clock, blinds every online player and takes a star.
	   	   */
	   	  @EventHandler
	   public void onItemClick7(InventoryClickEvent e){
	    
	    
	    Player player = (Player)e.getWhoClicked();
	    
	    Inventory clickedInv = e.getInventory();
	    ItemStack item = e.getCurrentItem();
	    
	    
	    if(clickedInv.getName().equals(telretia.getName())){
	    if(item != null && item.hasItemMeta() && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Nocturne")){
	     if(item.getType() == Material.COAL_BLOCK){
	      e.setCancelled(true);
	      player.closeInventory();
	      // setTime sets the time of day for the caster's world only, here tick 20000 of the
	      // 24000-tick day.
	      player.getWorld().setTime(20000);
	      // The client is asked to refresh its inventory view after the menu was closed.
	      player.updateInventory();
	      player.getInventory().removeItem(new ItemStack(Material.NETHER_STAR, 1));
	      player.sendMessage(pr + nocturne);
	      for(Player online : Bukkit.getServer().getOnlinePlayers()){
	      // Blindness is applied to every online player, the caster included, for 400 ticks (20
	      // seconds) at amplifier 1.
	      online.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 400, 1));
	      }
			 Bukkit.broadcastMessage(pr + ChatColor.YELLOW + player.getName() + ChatColor.YELLOW + " BLITZ! " + ChatColor.GOLD + "Nocturne");
			 return;
	     }
	    }
	    }
	   }
	   	  /**
	   	   * VaultHunter handler: turns the block at the caster's position into a chest, fills it
	   	   * with gear and takes up to ten stars.
	   	   */
	   	  @EventHandler
	   public void onItemClick8(InventoryClickEvent e){
	    
	    
	    Player player = (Player)e.getWhoClicked();
	    
	    Inventory clickedInv = e.getInventory();
	    ItemStack item = e.getCurrentItem();
	    
	    
	    if(clickedInv.getName().equals(telretia.getName())){
	    if(item != null && item.hasItemMeta() && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "VaultHunter")){
	     if(item.getType() == Material.CHEST){
	      e.setCancelled(true);
	      player.closeInventory();
	      Location loc = player.getLocation();  
		   // The Block object is kept so the chest state can be read from the same position after
		   // its type changes.
		   Block block = loc.getBlock();  
		           // The type has to be changed before getState is called; otherwise the state
		           // would not be a Chest and the cast below would fail.
		           loc.getBlock().setType(Material.CHEST);  
		   Chest chest = (Chest) block.getState();  
		   Inventory inv = chest.getInventory();  
		   ItemStack bow = new ItemStack(Material.BOW , 1);  
		   ItemMeta meta = bow.getItemMeta(); 
		   meta.setDisplayName(ChatColor.GREEN + "Bow");
		   // Passing true lets the enchantment be added without level limits; the same pattern is
		   // used for each renamed item in this chest.
		   meta.addEnchant(Enchantment.ARROW_DAMAGE,  2, true);
		   bow.setItemMeta(meta);
		   ItemStack ironLeggings = new ItemStack(Material.IRON_LEGGINGS , 1);  
		   ItemMeta meta3 = ironLeggings.getItemMeta(); 
		   meta3.setDisplayName(ChatColor.GREEN + "Iron_Leggings");
		   meta3.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL,  1, true);
		   ironLeggings.setItemMeta(meta3);
		   ItemStack diamondLeggings = new ItemStack(Material.DIAMOND_LEGGINGS , 1); 
		   ItemStack stoneAxe = new ItemStack(Material.STONE_AXE , 1);  
		   ItemStack goldLeggings = new ItemStack(Material.GOLD_LEGGINGS , 1);  
		   ItemStack goldSpade = new ItemStack(Material.GOLD_SPADE , 1); 
		   ItemStack woodPickaxe=new ItemStack(Material.WOOD_PICKAXE, 1);
		   ItemStack ironSword=new ItemStack(Material.IRON_SWORD, 1);
		   ItemStack stonePickaxe=new ItemStack(Material.STONE_PICKAXE, 1);
		   ItemStack ironChestplate=new ItemStack(Material.IRON_CHESTPLATE, 1);
		   ItemStack woodSword=new ItemStack(Material.WOOD_SWORD, 1);
		   ItemStack leatherLeggings=new ItemStack(Material.LEATHER_LEGGINGS, 1);
		   ItemStack goldPickaxe=new ItemStack(Material.GOLD_PICKAXE, 1);
		   ItemMeta meta4 = goldPickaxe.getItemMeta(); 
		   meta4.setDisplayName(ChatColor.GREEN + "GOLD_PICKAXE");
		   meta4.addEnchant(Enchantment.DAMAGE_ALL,  1, true);
		   goldPickaxe.setItemMeta(meta4);
		   ItemStack leatherBoots=new ItemStack(Material.LEATHER_BOOTS, 1);
		   ItemStack diamondPickaxe=new ItemStack(Material.DIAMOND_PICKAXE, 1);
		   ItemStack ironHelmet=new ItemStack(Material.IRON_HELMET, 1);
		   ItemStack leatherBoots2=new ItemStack(Material.LEATHER_BOOTS, 1);
		   ItemStack stoneAxe2 = new ItemStack(Material.STONE_AXE, 1);
		   ItemMeta meta5 = stoneAxe2.getItemMeta(); 
		   meta5.setDisplayName(ChatColor.GREEN + "STONE_AXE");
		   meta5.addEnchant(Enchantment.KNOCKBACK,  1, true);
		   stoneAxe2.setItemMeta(meta5);
		   ItemStack woodPickaxe2=new ItemStack(Material.WOOD_PICKAXE, 1);
		   ItemStack stoneSword=new ItemStack(Material.STONE_SWORD, 1);
		   ItemStack chainmailHelmet=new ItemStack(Material.CHAINMAIL_HELMET, 1);
		   ItemStack goldPickaxe2=new ItemStack(Material.GOLD_PICKAXE, 1);
		   ItemStack goldLeggings2=new ItemStack(Material.GOLD_LEGGINGS, 1);
		   ItemStack woodPickaxe3 = new ItemStack(Material.WOOD_PICKAXE, 1);
		   ItemStack diamondChestplate=new ItemStack(Material.DIAMOND_CHESTPLATE, 1);
		   ItemMeta meta6 = diamondChestplate.getItemMeta(); 
		   meta6.setDisplayName(ChatColor.GREEN + "DIAMOND_CHESTPLATE");
		   meta6.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL,  2, true);
		   diamondChestplate.setItemMeta(meta6);
		   ItemStack stonePickaxe2=new ItemStack(Material.STONE_PICKAXE, 1);
		   ItemStack chainmailBoots=new ItemStack(Material.CHAINMAIL_BOOTS, 1);
		   // Unlike the other powers this asks for ten stars; removeItem takes as many as are
		   // present, up to ten, and the chest is still filled either way.
		   player.getInventory().removeItem(new ItemStack(Material.NETHER_STAR, 10));
		   player.playSound(player.getLocation(), Sound.WITHER_SPAWN, 1, 1);
		   // Twenty-seven single tools and armour pieces, none of which stack, so they take one
		   // slot each and exactly fill a single chest's 27 slots.
		   inv.addItem(bow, ironLeggings, diamondLeggings, stoneAxe, goldLeggings, goldSpade, 
				   woodPickaxe, ironSword, stonePickaxe, ironChestplate, woodSword, leatherLeggings, goldPickaxe, leatherBoots, diamondPickaxe, ironHelmet, leatherBoots2, stoneAxe2, woodPickaxe2, stoneSword, chainmailHelmet, goldPickaxe2, goldLeggings2, woodPickaxe3, diamondChestplate, stonePickaxe2, chainmailBoots);
		  Bukkit.broadcastMessage(pr + ChatColor.YELLOW + player.getName() + ChatColor.YELLOW + " BLITZ! " + ChatColor.GOLD + "VaultHunter");
		  return;
		   }
	  }
	    }
	   }
	   	  /**
	   	   * Supplies handler: gives a Flame and Infinity bow with one arrow, then takes a star.
	   	   */
	   	  @EventHandler
	   public void onItemClick9(InventoryClickEvent e){
	    
	    
	    Player player = (Player)e.getWhoClicked();
	    
	    Inventory clickedInv = e.getInventory();
	    ItemStack item = e.getCurrentItem();
	    
	    
	    if(clickedInv.getName().equals(telretia.getName())){
	    if(item != null && item.hasItemMeta() && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Supplies")){
	     if(item.getType() == Material.ARROW){
	      e.setCancelled(true);
	      player.closeInventory();
	      PlayerInventory pi = player.getInventory();
	      ItemStack bow = new ItemStack(Material.BOW);
	      // Flame and Infinity are applied unchecked; Infinity only works while at least one arrow
	      // is in the inventory, which the single arrow below provides.
	      bow.addUnsafeEnchantment(Enchantment.ARROW_FIRE, 1);
	      bow.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 1);
	      pi.addItem(bow);
	      pi.addItem(new ItemStack(Material.ARROW , 1));
	      player.getInventory().removeItem(new ItemStack(Material.NETHER_STAR, 1));
	      player.sendMessage(pr + supplies);
	      player.playSound(player.getLocation(), Sound.WITHER_SPAWN, 1, 1);
	          Bukkit.broadcastMessage(pr+ ChatColor.YELLOW + player.getName() +  ChatColor.YELLOW +  " BLITZ! " + ChatColor.GOLD + "Supplies");
	      return;
	     }
	    }
	    }
	   }
	   	  /**
	   	   * Handler for a locked item: it only swallows the click and closes the menu, taking no
	   	   * star and sending nothing.
	   	   */
	   	  @EventHandler
	   public void onItemClick10(InventoryClickEvent e){
	    
	    
	    Player player = (Player)e.getWhoClicked();
	    
	    Inventory clickedInv = e.getInventory();
	    ItemStack item = e.getCurrentItem();
	    
	    
	    if(clickedInv.getName().equals(telretia.getName())){
	    if(item != null && item.hasItemMeta() && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Old County For Old man")){
	     if(item.getType() == Material.REDSTONE_COMPARATOR){
	      e.setCancelled(true);
	      player.closeInventory();
	      return;
	     }
	    }
	    }
	   }
	   	  /**
	   	   * Ironman handler: equips a full Thorns diamond armour set, then takes a star and
	   	   * announces the power.
	   	   */
	   	  @EventHandler
	   public void onItemClick11(InventoryClickEvent e){
	    
	    
	    Player player = (Player)e.getWhoClicked();
	    
	    Inventory clickedInv = e.getInventory();
	    ItemStack item = e.getCurrentItem();
	    
	    
	    if(clickedInv.getName().equals(telretia.getName())){
	    if(item != null && item.hasItemMeta() && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Ironman")){
	     if(item.getType() == Material.IRON_CHESTPLATE){
	      e.setCancelled(true);
	      player.closeInventory();
	      // Each piece is made with its own preset damage value as the third argument, so the
	      // pieces start already worn.
	      ItemStack helmet = new ItemStack(Material.DIAMOND_HELMET , 1 , (short) 365);
		    ItemMeta meta = helmet.getItemMeta();
		    meta.setDisplayName(ChatColor.GREEN + "Ironman HELMET");
		    // Thorns IV is above the normal maximum of III, so the ignore-limit flag on addEnchant
		    // is required for it.
		    meta.addEnchant(Enchantment.THORNS, 4,true);
		    helmet.setItemMeta(meta);
		    // setHelmet, setChestplate, setLeggings and setBoots overwrite whatever is in those
		    // slots, and the old armour is not returned to the player.
		    player.getInventory().setHelmet(helmet);
		    ItemStack chestplate = new ItemStack(Material.DIAMOND_CHESTPLATE , 1 , (short) 530);
		    ItemMeta meta1 = chestplate.getItemMeta();
		    meta1.setDisplayName(ChatColor.GREEN + "Ironman CHESTPLATE");
		    meta1.addEnchant(Enchantment.THORNS, 4,true);
		    chestplate.setItemMeta(meta1);
		    player.getInventory().setChestplate(chestplate);
		    ItemStack leggings = new ItemStack(Material.DIAMOND_LEGGINGS , 1 , (short) 497);
		    ItemMeta meta2 = leggings.getItemMeta();
		    meta2.setDisplayName(ChatColor.GREEN + "Ironman LEGGINGS");
		    meta2.addEnchant(Enchantment.THORNS, 4,true);
		    leggings.setItemMeta(meta2);
		    player.getInventory().setLeggings(leggings);
		    ItemStack boots = new ItemStack(Material.DIAMOND_BOOTS , 1, (short) 431);
		    ItemMeta meta3 = boots.getItemMeta();
		    meta3.setDisplayName(ChatColor.GREEN + "Ironman BOOTS");
		    meta3.addEnchant(Enchantment.THORNS, 4,true);
		    boots.setItemMeta(meta3);
		    player.getInventory().setBoots(boots);
		    player.getInventory().removeItem(new ItemStack(Material.NETHER_STAR, 1));
		    player.playSound(player.getLocation(), Sound.WITHER_SPAWN, 1, 1);
		    Bukkit.broadcastMessage(pr+ ChatColor.YELLOW + player.getName() +  ChatColor.YELLOW +  " BLITZ! " + ChatColor.GOLD + "Ironman");
		    return;
	     }
	    }
	    }
	   }
	   	  /**
	   	   * Handler for a locked item: it cancels the click and closes the menu without any effect
	   	   * or star cost.
	   	   */
	   	  @EventHandler
	   public void onItemClick12(InventoryClickEvent e){
	    
	    
	    Player player = (Player)e.getWhoClicked();
	    
	    Inventory clickedInv = e.getInventory();
	    ItemStack item = e.getCurrentItem();
	    
	    
	    if(clickedInv.getName().equals(telretia.getName())){
	    if(item != null && item.hasItemMeta() && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Gremlin")){
	     if(item.getType() == Material.GLASS_BOTTLE){
	      e.setCancelled(true);
	      player.closeInventory();
	      return;
	     }
	    }
	    }
	   }
	   	  /**
	   	   * Handler for a locked item: it cancels the click and closes the menu without any effect
	   	   * or star cost.
	   	   */
	   	  @EventHandler
	   public void onItemClick13(InventoryClickEvent e){
	    
	    
	    Player player = (Player)e.getWhoClicked();
	    
	    Inventory clickedInv = e.getInventory();
	    ItemStack item = e.getCurrentItem();
	    
	    
	    if(clickedInv.getName().equals(telretia.getName())){
	    if(item != null && item.hasItemMeta() && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Roulette")){
	     if(item.getType() == Material.DIAMOND){
	      e.setCancelled(true);
	      player.closeInventory();
	      return;
	     }
	    }
	    }
	   }
	   	  /**
	   	   * Invoker handler: adds four named, enchanted papers to the caster's inventory, then
	   	   * takes a star.
	   	   */
	   	  @EventHandler
	   public void onItemClick14(InventoryClickEvent e){
	    
	    
	    Player player = (Player)e.getWhoClicked();
	    
	    Inventory clickedInv = e.getInventory();
	    ItemStack item = e.getCurrentItem();
	    
	    
	    if(clickedInv.getName().equals(telretia.getName())){
	    if(item != null && item.hasItemMeta() && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Invoker")){
	     if(item.getType() == Material.PAPER){
	      e.setCancelled(true);
	      player.closeInventory();
	      // Each paper is a separate stack with its own meta; because the names differ, the four
	      // papers do not merge into one stack when added.
	      ItemStack paper = new ItemStack(Material.PAPER);		  
		  ItemMeta meta = paper.getItemMeta();
		  meta.setDisplayName(ChatColor.GREEN + "Posion Invoker");
		  // Infinity is set with the ignore-limit flag on paper, an item it does not normally
		  // apply to, so the papers show as enchanted.
		  meta.addEnchant(Enchantment.ARROW_INFINITE, 1, true);
		  paper.setItemMeta(meta);
		  player.getInventory().addItem(paper);
		  ItemStack paper1 = new ItemStack(Material.PAPER);		  
		  ItemMeta meta1 = paper1.getItemMeta();
		  meta1.setDisplayName(ChatColor.RED + "CreeperArmy Invoker");
		  meta1.addEnchant(Enchantment.ARROW_INFINITE, 1, true);
		  paper1.setItemMeta(meta1);
		  player.getInventory().addItem(paper1);
		  ItemStack paper11 = new ItemStack(Material.PAPER);		  
	      ItemMeta meta11 = paper11.getItemMeta();
		  meta11.setDisplayName(ChatColor.YELLOW + "Arcane Scroll Invoker");
		  meta11.addEnchant(Enchantment.ARROW_INFINITE, 1, true);
		  paper11.setItemMeta(meta11);
		  player.getInventory().addItem(paper11);
		  ItemStack paper111 = new ItemStack(Material.PAPER);		  
	      ItemMeta meta111 = paper111.getItemMeta();
		  meta111.setDisplayName(ChatColor.BLUE + "Launch Scroll");
		  meta111.addEnchant(Enchantment.ARROW_INFINITE, 1, true);
		  paper111.setItemMeta(meta111);
		  player.getInventory().addItem(paper111);
			player.getInventory().removeItem(new ItemStack(Material.NETHER_STAR, 1));
			player.playSound(player.getLocation(), Sound.WITHER_SPAWN, 1, 1);
			player.sendMessage(pr + Invoker);
			Bukkit.broadcastMessage(pr + ChatColor.YELLOW + player.getName() + ChatColor.YELLOW + " BLITZ! " +ChatColor.GOLD + "Invoker");
			return;
	     }
	    }
	    }
	   }
	   	  /**
	   	   * Nuke handler: places a TNT block at the caster's position and poisons the first nearby
	   	   * player found.
	   	   */
	   	  @EventHandler
	   public void onItemClick15(InventoryClickEvent e){
	    
	    
	    Player player = (Player)e.getWhoClicked();
	    
	    Inventory clickedInv = e.getInventory();
	    ItemStack item = e.getCurrentItem();
	    
	    
	    if(clickedInv.getName().equals(telretia.getName())){
	    if(item != null && item.hasItemMeta() && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Nuke")){
	     if(item.getType() == Material.ANVIL){
	      e.setCancelled(true);
	      player.closeInventory();
	      // The star is taken before the search for a target, so it is used up even when nobody is
	      // in range.
	      player.getInventory().removeItem(new ItemStack(Material.NETHER_STAR, 1));	
	   	player.playSound(player.getLocation(), Sound.WITHER_SPAWN, 1, 1);
	   	// This only sets the block type to TNT at the caster's position; nothing in this handler
	   	// ignites it.
	   	player.getLocation().getBlock().setType(Material.TNT);
	   	
	       // only the first nearby player is hit
	       for(Entity en : player.getNearbyEntities(100.0, 100.0, 100)){
			if(en instanceof Player){
				 Player p = (Player)en;
			  // Poison lasts 100 ticks, 5 seconds, at amplifier 1 (level II).
			  p.addPotionEffect(new PotionEffect(
					  PotionEffectType.POISON, 100, 1));
			  p.sendMessage(ChatColor.BLUE + "Je wordt vergiftigd door een nuke!");
		   Bukkit.broadcastMessage(pr + ChatColor.YELLOW + player.getName() + ChatColor.YELLOW + " BLITZ! " + ChatColor.GOLD + "Nuke");
		   return;
		  }
	       }
		   // Only reached when the 200-block box holds no player, so the config message replaces
		   // the broadcast in that case.
		   player.sendMessage(pr + Nuke);
	     }
	    }
	    }

	   }
	   	  /**
	   	   * Jedi knight handler: launches every player within a 100-block cube away from the
	   	   * caster.
	   	   */
	   	  @EventHandler
	   public void onItemClick16(InventoryClickEvent e){
	    
	    
	    Player player = (Player)e.getWhoClicked();
	    
	    Inventory clickedInv = e.getInventory();
	    ItemStack item = e.getCurrentItem();
	    
	    
	    if(clickedInv.getName().equals(telretia.getName())){
	    if(item != null && item.hasItemMeta() && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Apocalypse")){
	     if(item.getType() == Material.TNT){
	      e.setCancelled(true);
	      player.closeInventory();
	      return;
	     }
	    }
	    }
	   }
	   	  @EventHandler
	   public void onItemClick17(InventoryClickEvent e){
	    
	    
	    Player player = (Player)e.getWhoClicked();
	    
	    Inventory clickedInv = e.getInventory();
	    ItemStack item = e.getCurrentItem();
	  
	    
	    if(clickedInv.getName().equals(telretia.getName())){
	    if(item != null && item.hasItemMeta() && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().contains(ChatColor.GREEN + "Jedi knight")){
	     if(item.getType() == Material.ENDER_PORTAL_FRAME){
	      e.setCancelled(true);
	      player.closeInventory();
					 // every nearby player is pushed back, away from you; with none nearby the star is kept
					 boolean pushed = false;
					 for(Entity en : player.getNearbyEntities(50.0, 50.0, 50)){
							if(en instanceof Player){
								 Player p = (Player)en;		
								 // atan2 of the Z and X offsets gives the horizontal direction
								 // from the caster to the target; a target 3 blocks east (dx 3, dz
								 // 0) gives angle 0.
								 double angle = Math.atan2(p.getLocation().getZ() - player.getLocation().getZ(), p.getLocation().getX() - player.getLocation().getX());
								 // The horizontal speed is always 15 along that direction, plus
								 // 2.3 upward; for angle 0 this is (15, 2.3, 0), and for a target
								 // due north (dz negative, dx 0) it is (0, 2.3, -15).
								 p.setVelocity(new Vector(15 * Math.cos(angle), 2.3, 15 * Math.sin(angle))); 
				   	 p.sendMessage(ChatColor.YELLOW + JediKnight);
				   	 pushed = true;
		   }
		  }  
					 if(pushed){
				   	 player.getInventory().removeItem(new ItemStack(Material.NETHER_STAR, 1));
					 Bukkit.broadcastMessage(pr + ChatColor.YELLOW + player.getName() + ChatColor.YELLOW + " BLITZ! " + ChatColor.GOLD + "Jediknight");
					 }
	     }
	    }
	    }
	  }
	   /**
	    * The prefix put in front of every broadcast and most messages; it is set in code, not read
	    * from the config.
	    */
	   String pr = "§7[§cB-SG§7]: ";
	   /**
	    * These instance fields are filled while the plugin object is being built, before onEnable
	    * runs, and getString returns null for a missing key, which string concatenation prints as
	    * "null".
	    */
	   String luckycharm = getConfig().getString("luckycharm");
	   String robinhood = getConfig().getString("robinhood");
	   String witherwarrior = getConfig().getString("witherwarrior");
	   String vampire = getConfig().getString("vampire");
	   String Assenation  = getConfig().getString("assenation");
	   String Ninja  = getConfig().getString("ninja");
	   String KoolMove = getConfig().getString("koolmove");
	   String nocturne = getConfig().getString("nocturne");
	   String vaulthunter = getConfig().getString("vaulthunter");
	   String supplies = getConfig().getString("supplies");
	   String old = getConfig().getString("old");
	   String ironman = getConfig().getString("ironman");
	   String JoinMessage = getConfig().getString("JoinMessage");
	   String Nuke = getConfig().getString("nuke");
	   String Invoker = getConfig().getString("invoker");
	   String JediKnight = getConfig().getString("jediknight");

	 /**
	  * Bukkit calls this after the plugin is constructed, so the message fields above are already
	  * filled when it runs.
	  */
	 public void onEnable(){
		 // Registering this instance as a listener is what makes every handler method in this
		 // class receive events; without it the menu and the star would do nothing.
		 Bukkit.getServer().getPluginManager().registerEvents(this, this);
		 // copyDefaults(true) merges the default values bundled with the plugin into the loaded
		 // config, and saveConfig then writes the result to the data folder.
		 getConfig().options().copyDefaults(true);
		 saveConfig();
		 // System.out.print prints these banner lines to the console without line breaks, with the
		 // colour codes included in the text.
		 System.out.print(ChatColor.RED +"Loading all data base for telretia...");
	     System.out.print(ChatColor.RED + "Loading date base complete");
	     System.out.print(ChatColor.RED +"=====================");
	     System.out.print(ChatColor.RED +"                     ");
	     System.out.print(ChatColor.RED +"     Blitz star      ");
	     System.out.print(ChatColor.RED +"  Enabled maked by   ");
	     System.out.print(ChatColor.RED + "     Blockmaker      ");
	     System.out.print(ChatColor.RED +"                     ");
	     System.out.print(ChatColor.RED +"=====================");
	   
		} 
	 /**
	  * Writes the config back to disk when the plugin shuts down.
	  */
	 public void onDisable(){
		 saveConfig();
	}
	 /**
	  * Every path returns true, so Bukkit never shows the command's usage text, even when nothing
	  * was done.
	  */
	 public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
			 // Console and other non-player senders are turned away first, so the cast to Player
			 // below cannot fail.
			 if(!(sender instanceof Player)){
				 sender.sendMessage(ChatColor.RED+ "Alleen spelers kunnen de telretia gebruiken");
				 return true;
			 }
			  Player p = (Player) sender;
			// The command name is compared without regard to case.
			if(cmd.getName().equalsIgnoreCase("TelreTia")){
				 // Without the TelreTia.use permission the sender gets a refusal and no star.
				 if(!sender.hasPermission("TelreTia.use")){
					 sender.sendMessage(ChatColor.RED + "You dont have permissions for this");
					 return true;
				 }
				 // Only a bare command with no arguments gives a star; any arguments fall through
				 // to the final return with no effect.
				 if(args.length == 0){		 
					 PlayerInventory pi = p.getInventory();
					 // One nether star is added per use; this star is what opens the menu and what
					 // the powers take.
					 pi.addItem(new ItemStack(Material.NETHER_STAR));
					 p.sendMessage(pr + ChatColor.YELLOW +"The telretia is add to your inventory");
					 p.sendMessage(pr + p.getDisplayName());
					 // Forces the client to show the newly added star at once.
					 p.updateInventory();
					 return true;
				 }
				
			}
			return true;
		}
	 /**
	  * Opens the power menu when a player right-clicks while holding a nether star.
	  */
	 @EventHandler
	 public void onPlayerClick(PlayerInteractEvent e){
		 Player p = e.getPlayer();
		 Action action = e.getAction();
		 // Left clicks and physical actions such as stepping on a pressure plate are ignored; only
		 // right-clicking air or a block continues.
		 if(!action.equals(Action.RIGHT_CLICK_AIR) && !action.equals(Action.RIGHT_CLICK_BLOCK)){
			 return;
		 }
		 // The check is on the material only, so any nether star opens the menu, not just one
		 // given by the command.
		 if(p.getItemInHand().getType() != Material.NETHER_STAR){
				return;
			}
		 // Every player opens the same static inventory object, and the star is not taken here;
		 // the chosen power takes it.
		 p.openInventory(telretia);
		 p.updateInventory();
	 }

}
