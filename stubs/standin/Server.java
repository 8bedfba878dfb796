// Stand-in for the game: loads the mod, generates chunk 0,0 posting Forge's events, ticks the world.
package standin;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.util.Arrays;
import java.util.TreeMap;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.ChunkProviderEvent;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent.Decorate;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.event.world.WorldEvent;

import dorrorel.src.worldModifier.WorldModifier;

public class Server
{
	public static void main(String[] args)
	{
		World world = new World(args.length > 1 ? Integer.parseInt(args[1]) : 0);
		load(new File(args.length > 0 ? args[0] : "run"));
		System.out.println(generate(world));
		System.out.println("Blocks by id: "+count(world));
		world.func_147465_d(5, 70, 5, Blocks.field_150362_t, 0, 0);
		for(TickEvent.Phase phase : TickEvent.Phase.values())
		{
			FMLCommonHandler.instance().bus().post(new TickEvent.WorldTickEvent(Side.SERVER, phase, world));
		}
		System.out.println("After a tick: "+count(world));
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(world));
	}
	
	/**
	 * Calls preInit and onInit by hand and sets instance itself, where FML would find the mod and
	 * drive its lifecycle.
	 */
	public static WorldModifier load(File gameDir)
	{
		WorldModifier mod = new WorldModifier();
		WorldModifier.instance = mod;
		mod.preInit(new FMLPreInitializationEvent(new File(gameDir, "config")));
		mod.onInit(new FMLInitializationEvent());
		return mod;
	}
	
	/**
	 * Builds a single fixed chunk at 0,0 with features at set spots, where Minecraft's generator
	 * shapes terrain from noise and places features at random.
	 */
	public static String generate(World world)
	{
		BiomeGenBase[] biomes = new BiomeGenBase[256];
		Arrays.fill(biomes, new BiomeGenBase());
		MinecraftForge.EVENT_BUS.post(new ChunkProviderEvent.ReplaceBiomeBlocks(biomes));
		for(int i = 0;i<256;i++)
		{
			world.func_147465_d(i/16, 62, i%16, Blocks.field_150346_d, 0, 0);
			world.func_147465_d(i/16, 63, i%16, biomes[i].field_76752_A, 0, 0);
		}
		PopulateChunkEvent.Populate lake = new PopulateChunkEvent.Populate(world, 0, 0, PopulateChunkEvent.Populate.EventType.LAKE);
		MinecraftForge.TERRAIN_GEN_BUS.post(lake);
		String results = "LAKE: "+lake.getResult();
		Decorate.EventType[] types = {Decorate.EventType.TREE, Decorate.EventType.GRASS, Decorate.EventType.SHROOM, Decorate.EventType.CLAY};
		Block[][] features = {{Blocks.field_150364_r, Blocks.field_150362_t}, {Blocks.field_150398_cm}, {Blocks.field_150338_P}, {}};
		for(int i = 0;i<types.length;i++)
		{
			Decorate decorate = new Decorate(world, types[i]);
			MinecraftForge.TERRAIN_GEN_BUS.post(decorate);
			results += ", "+types[i]+": "+decorate.getResult();
			for(int y = 0;decorate.getResult() != Event.Result.DENY && y<features[i].length;y++)
			{
				world.func_147465_d(4*i, 64+y, 4*i, features[i][y], 0, 0);
			}
		}
		MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Post(world, 0, 0));
		return results;
	}
	
	public static TreeMap<Integer, Integer> count(World world)
	{
		TreeMap<Integer, Integer> counts = new TreeMap<Integer, Integer>();
		for(int i = 0;i<65536;i++)
		{
			int id = Block.func_149682_b(world.func_147439_a(i/4096, i%256, i/256%16));
			counts.put(id, counts.containsKey(id) ? counts.get(id)+1 : 1);
		}
		return counts;
	}
}
