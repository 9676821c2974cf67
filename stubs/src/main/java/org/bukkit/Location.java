// Stand-in for the Bukkit server API (stubs/, see README): not the real Bukkit.
package org.bukkit;

import org.bukkit.block.Block;

import standin.StandInWorld;

/**
 * Has no equals, unlike Bukkit's Location, so two locations are equal only when they are the same
 * object.
 */
public class Location {
	private final World world;
	private final double x, y, z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Block getBlock() {
		return ((StandInWorld) world).getBlockAt((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	@Override
	public String toString() {
		return x + " " + y + " " + z;
	}
}
