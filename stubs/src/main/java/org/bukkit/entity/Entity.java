// Stand-in for the Bukkit server API (stubs/, see README): not the real Bukkit.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public interface Entity {
	Location getLocation();

	World getWorld();

	boolean teleport(Location location);

	boolean teleport(Entity destination);

	void setVelocity(Vector velocity);

	/** The other entities within x, y and z of this one on each axis. */
	List<Entity> getNearbyEntities(double x, double y, double z);
}
