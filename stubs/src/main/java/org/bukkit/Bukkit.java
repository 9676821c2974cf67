// Stand-in for the Bukkit server API (stubs/, see README): not the real Bukkit.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

import standin.Host;
import standin.StandInInventory;

public final class Bukkit {
	private static Server server;

	private Bukkit() {
	}

	public static Server getServer() {
		return server;
	}

	/** The host sets its server before it loads a plugin's classes. */
	public static void setServer(Server server) {
		Bukkit.server = server;
	}

	/**
	 * The owner is dropped, unlike real Bukkit.
	 */
	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new StandInInventory(size, title);
	}

	public static int broadcastMessage(String message) {
		return ((Host) server).broadcast(message);
	}
}
