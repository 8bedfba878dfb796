// Stand-in for Forge's ChunkProviderEvent and its ReplaceBiomeBlocks.
package net.minecraftforge.event.terraingen;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.world.biome.BiomeGenBase;

public class ChunkProviderEvent extends Event
{
	public static class ReplaceBiomeBlocks extends ChunkProviderEvent
	{
		public BiomeGenBase[] biomeArray;
		
		/**
		 * Holds only the biome array, unlike Forge's.
		 */
		public ReplaceBiomeBlocks(BiomeGenBase[] biomeArray)
		{
			this.biomeArray = biomeArray;
		}
	}
}
