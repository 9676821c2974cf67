// Stand-in for the Bukkit server API (stubs/, see README): not the real Bukkit.
package org.bukkit.util;

public class Vector {
	private final double x, y, z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Bukkit separates with commas.
	 */
	@Override
	public String toString() {
		return x + " " + y + " " + z;
	}
}
