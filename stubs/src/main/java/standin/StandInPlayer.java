// Stand-in for a Bukkit server (stubs/, see README): not the real server.
package standin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

/** An online player: health 20, no exp and an empty inventory when joining. */
public class StandInPlayer implements Player {
	private final Host host;
	private final String name;
	private Location location;
	private double health = 20;
	private int exp;
	private Vector velocity = new Vector(0, 0, 0);
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();
	private final StandInPlayerInventory inventory = new StandInPlayerInventory();
	private Inventory open;
	private boolean op;
	/** Every message this player received, broadcasts included. */
	public final List<String> messages = new ArrayList<String>();

	StandInPlayer(Host host, String name, Location location) {
		this.host = host;
		this.name = name;
		this.location = location;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getDisplayName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		host.out.println("[to " + name + "] " + message);
	}

	@Override
	public boolean hasPermission(String permission) {
		// Only operators get any permission, whereas Bukkit grants everyone the permissions whose
		// default is true and can deny ops those whose default is false.
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	@Override
	public Location getLocation() {
		return location;
	}

	@Override
	public World getWorld() {
		return location.getWorld();
	}

	@Override
	public boolean teleport(Location destination) {
		location = destination;
		return true;
	}

	@Override
	public boolean teleport(Entity destination) {
		return teleport(destination.getLocation());
	}

	public Vector getVelocity() {
		return velocity;
	}

	@Override
	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}

	@Override
	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> near = new ArrayList<Entity>();
		for (StandInPlayer other : host.getOnlinePlayers()) {
			Location at = other.getLocation();
			if (other != this && Math.abs(at.getX() - location.getX()) <= x
					&& Math.abs(at.getY() - location.getY()) <= y && Math.abs(at.getZ() - location.getZ()) <= z) {
				near.add(other);
			}
		}
		return near;
	}

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}

	/** The inventory this player has open, or null. */
	public Inventory getOpenInventory() {
		return open;
	}

	@Override
	public InventoryView openInventory(Inventory inventory) {
		open = inventory;
		return new InventoryView() {
		};
	}

	@Override
	public void closeInventory() {
		open = null;
	}

	public int getTotalExperience() {
		return exp;
	}

	@Override
	public void giveExp(int amount) {
		exp += amount;
	}

	@Override
	public double getHealth() {
		return health;
	}

	@Override
	public void setHealth(double health) {
		// Any value is stored, whereas Bukkit throws when health is outside 0 to the player's
		// maximum.
		this.health = health;
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<PotionEffect>(effects.values());
	}

	@Override
	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	@Override
	public void playSound(Location at, Sound sound, float volume, float pitch) {
		host.out.println("[sound for " + name + "] " + sound + " at " + at + ", volume " + volume + ", pitch " + pitch);
	}

	@Override
	public ItemStack getItemInHand() {
		// The held item is always slot 0, whereas Bukkit reads whichever hotbar slot the player
		// has selected.
		ItemStack held = inventory.getItem(0);
		return held != null ? held : new ItemStack(Material.AIR);
	}

	/** There is no client to send the inventory to. */
	@Override
	public void updateInventory() {
	}
}
