// Stand-in for a Bukkit server (stubs/, see README): not the real server.
package standin;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Chest;
import org.bukkit.inventory.Inventory;

/** The one world: its time, and the blocks that have been set, each kept with its chest's inventory. */
public class StandInWorld implements World {
	private long time;
	private final Map<String, Block> blocks = new HashMap<String, Block>();

	@Override
	public void setTime(long time) {
		this.time = time;
	}

	public long getTime() {
		return time;
	}

	public Block getBlockAt(int x, int y, int z) {
		String key = x + " " + y + " " + z;
		if (!blocks.containsKey(key)) {
			blocks.put(key, new StandInBlock());
		}
		return blocks.get(key);
	}

	private static class StandInBlock implements Block {
		private Material type = Material.AIR;
		private Chest chest;

		@Override
		public Material getType() {
			return type;
		}

		@Override
		public void setType(Material type) {
			this.type = type;
			if (type != Material.CHEST) {
				chest = null;
			} else if (chest == null) {
				final Inventory inventory = new StandInInventory(27, "Chest");
				chest = new Chest() {
					@Override
					public Inventory getInventory() {
						return inventory;
					}
				};
			}
		}

		@Override
		public BlockState getState() {
			return chest != null ? chest : new BlockState() {
			};
		}
	}
}
