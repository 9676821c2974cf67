// Stand-in for the Bukkit server API (stubs/, see README): not the real Bukkit.
package org.bukkit.block;

import org.bukkit.Material;

public interface Block {
	Material getType();

	void setType(Material type);

	BlockState getState();
}
