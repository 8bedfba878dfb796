// Stand-in for Minecraft's World: the blocks set in it, air elsewhere.
package net.minecraft.world;

import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

public class World
{
	public WorldProvider field_73011_w = new WorldProvider();
	HashMap<String, Block> blocks = new HashMap<String, Block>();
	public int lastFlags;
	
	public World(int dimension)
	{
		field_73011_w.field_76574_g = dimension;
	}
	
	public Block func_147439_a(int x, int y, int z)
	{
		Block block = blocks.get(x+","+y+","+z);
		return block == null ? Blocks.field_150350_a : block;
	}
	
	/**
	 * Returns nothing, unlike Minecraft's, which reports whether the block was set.
	 */
	public void func_147465_d(int x, int y, int z, Block block, int meta, int flags)
	{
		blocks.put(x+","+y+","+z, block);
		lastFlags = flags;
	}
}
