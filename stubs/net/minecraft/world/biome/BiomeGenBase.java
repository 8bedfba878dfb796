// Stand-in for Minecraft's BiomeGenBase: its top block.
package net.minecraft.world.biome;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

public class BiomeGenBase
{
	public Block field_76752_A = Blocks.field_150349_c;
}
