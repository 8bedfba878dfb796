/*
 * Rewrites newly generated overworld terrain while the "Overworld" setting is on. Decoration types
 * outside allowedDecorations and the LAKE populate step are denied, and grass-top biomes get a
 * different top block. Each populated chunk is first rewritten through the replacements map and
 * the invalidBlocks list. It is also queued in a per-world WorldHandler, which re-scans one queued
 * chunk at the end of each server tick until a scan finds nothing or the retry limit is reached.
 */
package dorrorel.src.worldModifier.common.helper;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.event.terraingen.ChunkProviderEvent;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.event.world.WorldEvent;

public class WorldGenHelper 
{
	/**
	 * Works as an exclusion system: only the listed decoration types are allowed,
	 * every other decoration in the overworld is denied.
	 */
	List<DecorateBiomeEvent.Decorate.EventType> allowedDecorations = Arrays.asList(DecorateBiomeEvent.Decorate.EventType.CLAY, DecorateBiomeEvent.Decorate.EventType.LAKE, DecorateBiomeEvent.Decorate.EventType.SAND, DecorateBiomeEvent.Decorate.EventType.SAND_PASS2, DecorateBiomeEvent.Decorate.EventType.CUSTOM);
	/**
	 * Static, so each WorldGenHelper constructed refills the same map with the same keys, which
	 * leaves its contents unchanged.
	 */
	static HashMap<Material, Block> replacements = new HashMap<Material, Block>();
	/**
	 * One WorldHandler per World, created by getHandler on first use and removed in onWorldUnload,
	 * so a world's pending re-scans are dropped with it.
	 */
	static HashMap<World, WorldHandler> worlds = new HashMap<World, WorldHandler>();
	/**
	 * Kept as numeric IDs from getID, so scans compare the Integer from Block.func_149682_b rather
	 * than Block objects.
	 */
	static List<Integer> invalidBlocks = Arrays.asList(getID(Blocks.field_150364_r), getID(Blocks.field_150363_s), getID(Blocks.field_150362_t), getID(Blocks.field_150361_u), getID(Blocks.field_150398_cm), getID(Blocks.field_150420_aW), getID(Blocks.field_150338_P), getID(Blocks.field_150419_aX), getID(Blocks.field_150337_Q));
	
	
	static int getID(Block block)
	{
		return Block.func_149682_b(block);
	}
	
	public WorldGenHelper()
	{
		replacements.put(Material.field_151577_b, Blocks.field_150346_d);
		//Replace with air
		replacements.put(Material.field_151585_k, Blocks.field_150350_a);
		replacements.put(Material.field_151570_A, Blocks.field_150350_a);
		replacements.put(Material.field_151589_v, Blocks.field_150350_a);
		replacements.put(Material.field_151596_z, Blocks.field_150350_a);
		replacements.put(Material.field_151584_j, Blocks.field_150350_a);
		replacements.put(Material.field_151597_y, Blocks.field_150350_a);
		replacements.put(Material.field_151582_l, Blocks.field_150350_a);
		replacements.put(Material.field_151575_d, Blocks.field_150350_a);
	}
	
	private boolean isOverworld(World world)
	{
		if(world == null)return false;
		// Only a provider whose field_76574_g is 0 matches; a null world never matches.
		return world.field_73011_w.field_76574_g == 0;
	}
	
	@SubscribeEvent(priority=EventPriority.LOWEST)
	public void onChunkDecorate(DecorateBiomeEvent.Decorate evt)
	{
		if(WorldConfig.bConfigs.get("Overworld") && isOverworld(evt.world))
		{
			// For example, CLAY passes untouched, while any type missing from the list gets DENY.
			if(!allowedDecorations.contains(evt.type))
			{
				evt.setResult(Event.Result.DENY);
			}
		}
	}
	
	@SubscribeEvent(priority=EventPriority.LOWEST)
	public void onBiomeGenerate(ChunkProviderEvent.ReplaceBiomeBlocks evt)
	{
		// Unlike the other generation handlers, this one does not call isOverworld, so it applies
		// in whichever world posts the event.
		if(WorldConfig.bConfigs.get("Overworld"))
		{
			BiomeGenBase[] biomes = evt.biomeArray;
			if(biomes != null && biomes.length>0)
			{
				for(int i = 0;i<biomes.length;i++)
				{
					BiomeGenBase biome = biomes[i];
					if(biome.field_76752_A == Blocks.field_150349_c)
					{
						// The assignment changes the biome object itself, not a per-chunk copy, so
						// the swap stays in effect after this event.
						biome.field_76752_A = Blocks.field_150346_d;
					}
				}
			}
		}
	}

	@SubscribeEvent(priority=EventPriority.LOWEST)
	public void onChunkPopulated(PopulateChunkEvent.Post evt)
	{
		if(WorldConfig.bConfigs.get("Overworld") && isOverworld(evt.world))
		{
			// Queued so that onTick later runs checkChunk on this chunk again.
			getHandler(evt.world).addChunkToCheck(new ChunkCoordIntPair(evt.chunkX, evt.chunkZ));
			int xCoord = evt.chunkX*16;
			int zCoord = evt.chunkZ*16;
			for(int x = xCoord;x<xCoord+16;x++)
			{
				for(int y = 0;y<256;y++)
				{
					for(int z = zCoord;z<zCoord+16;z++)
					{
						Block block = evt.world.func_147439_a(x, y, z);
						boolean replaced = false;
						if(replacements.containsKey(block.func_149688_o()))
						{
							// Written with 0 as the last argument, while the re-scan in checkChunk
							// passes 2.
							evt.world.func_147465_d(x, y, z, replacements.get(block.func_149688_o()), 0, 0);
							replaced = true;
						}
						// block still holds the value read before any change, so replaced stops a
						// position from being set twice: a material match takes precedence over
						// the ID list.
						if(invalidBlocks.contains(Block.func_149682_b(block)) && !replaced)
						{
							evt.world.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 0);
						}
					}
				}
			}
		}
	}
	
	@SubscribeEvent(priority=EventPriority.LOWEST)
	public void onChunkPopulate(PopulateChunkEvent.Populate evt)
	{
		if(WorldConfig.bConfigs.get("Overworld") && isOverworld(evt.world))
		{
			// Only the populate-stage LAKE is denied; LAKE decoration stays allowed by
			// allowedDecorations.
			if(evt.type == PopulateChunkEvent.Populate.EventType.LAKE)
			{
				evt.setResult(Event.Result.DENY);
			}
		}
	}
	
	@SubscribeEvent(priority=EventPriority.LOWEST)
	public void onTick(TickEvent.WorldTickEvent evt)
	{
		// Server side only, and only in the END phase, so each world tick advances at most one
		// queued chunk.
		if(evt.side == Side.CLIENT || evt.world.field_73011_w.field_76574_g != 0)return;
		if(evt.phase == TickEvent.Phase.START)return;
		if(WorldConfig.bConfigs.get("Overworld") && isOverworld(evt.world))
		{
			getHandler(evt.world).handleChunk();
		}
	}
	
	@SubscribeEvent(priority=EventPriority.LOWEST)
	public void onWorldUnload(WorldEvent.Unload evt)
	{
		worlds.remove(evt.world);
	}
	
	private WorldHandler getHandler(World world)
	{
		if(!worlds.containsKey(world))
		{
			worlds.put(world, new WorldHandler(world));
		}
		return worlds.get(world);
	}
	
	public static class WorldHandler
	{
		/**
		 * First-in, first-out: handleChunk takes from the front and puts retried chunks at the
		 * back.
		 */
		ArrayList<ChunkContainer> chunksToCheck = new ArrayList<ChunkContainer>(); 
		World world;
		public WorldHandler(World world) 
		{
			this.world = world;
		}
	
		public void addChunkToCheck(ChunkCoordIntPair chunk)
		{
			ChunkContainer cont = new ChunkContainer();
			cont.chunk = chunk;
			cont.times = 0;
			chunksToCheck.add(cont);
		}
		
		public void handleChunk() 
		{
			if(chunksToCheck.size() > 0)
			{
				ChunkContainer cont = chunksToCheck.remove(0);
				// times starts at 0 and is compared before it is incremented, so scans with times
				// 0 to 4 re-queue and the sixth scan is the last, giving at most six scans per
				// chunk. A scan that finds nothing drops the chunk at once.
				if(checkChunk(cont.chunk.field_77276_a, cont.chunk.field_77275_b))
				{
					//Re-check the chunk up to 5 more times while blocks are still being replaced
					if(cont.times++ < 5){
						chunksToCheck.add(cont);
					}
				}
			}
		}
		
		boolean checkChunk(int chunkX, int chunkZ)
		{
			int xCoord = chunkX*16;
			int zCoord = chunkZ*16;
			int found = 0;
			for(int x = xCoord;x<xCoord+16;x++)
			{
				for(int y = 0;y<256;y++)
				{
					for(int z = zCoord;z<zCoord+16;z++)
					{
						Block block = world.func_147439_a(x, y, z);
						boolean replaced = false;
						if(replacements.containsKey(block.func_149688_o()))
						{
							replaced = true;
							found++;
							world.func_147465_d(x, y, z, replacements.get(block.func_149688_o()), 0, 2);
						}
						if(invalidBlocks.contains(Block.func_149682_b(block)) && !replaced)
						{
							found++;
							world.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 2);
						}
					}
				}
			}
			// found counts every position rewritten, so true means this pass still changed
			// something.
			return found>0;
		}
	}
	
	public static class ChunkContainer
	{
		ChunkCoordIntPair chunk;
		int times = 0;
	}
}
