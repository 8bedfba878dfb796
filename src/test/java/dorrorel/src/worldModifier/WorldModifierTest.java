/*
 * Runs the mod inside the stub game: one instance is loaded once into a temporary game folder,
 * then each test generates chunk 0,0 of a fresh World through Server and checks block counts by
 * id, event results or tick sweeps. All tests share that mod and the static event buses.
 */
package dorrorel.src.worldModifier;

import static org.junit.Assert.*;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.ChunkProviderEvent;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent.Decorate;
import net.minecraftforge.event.world.WorldEvent;

import org.junit.BeforeClass;
import org.junit.Test;

import dorrorel.src.worldModifier.common.helper.WorldConfig;
import standin.Server;

public class WorldModifierTest
{
	static File configDir;
	static WorldModifier mod;
	
	@BeforeClass
	public static void load() throws Exception
	{
		File gameDir = Files.createTempDirectory("game").toFile();
		configDir = new File(gameDir, "config");
		mod = Server.load(gameDir);
	}
	
	/**
	 * Sets a block of id 18 at 1,70,1, posts a world tick for the given side and phase, and
	 * returns true only if that spot is air afterwards and the last set used flags 2.
	 */
	static boolean swept(World world, Side side, TickEvent.Phase phase)
	{
		world.func_147465_d(1, 70, 1, Blocks.field_150362_t, 0, 0);
		FMLCommonHandler.instance().bus().post(new TickEvent.WorldTickEvent(side, phase, world));
		return world.func_147439_a(1, 70, 1) == Blocks.field_150350_a && world.lastFlags == 2;
	}
	
	@Test
	public void configIsWrittenAndReadBack() throws Exception
	{
		File file = new File(configDir, "Spmod/WorldModify.cfg");
		String text = new String(Files.readAllBytes(file.toPath()));
		assertTrue(text.contains("# Removes grass") && text.contains("Remove Overworld=true") && WorldConfig.bConfigs.get("Overworld"));
		Files.write(file.toPath(), text.replace("=true", "=false").getBytes());
		mod.preInit(new FMLPreInitializationEvent(configDir));
		World world = new World(0);
		Server.generate(world);
		// Puts the flag back in the map, since tests run in no fixed order and the others expect
		// the Overworld to be modified.
		WorldConfig.bConfigs.put("Overworld", true);
		// With the flags off nothing is removed: 256 dirt, 256 grass, four feature blocks and
		// 65536 − 516 = 65020 air.
		assertEquals("{0=65020, 2=256, 3=256, 17=1, 18=1, 39=1, 175=1}", ""+Server.count(world));
	}
	
	@Test
	public void overworldLosesItsPlants()
	{
		World world = new World(0);
		Block[] plants = {Blocks.field_150349_c, Blocks.field_150364_r, Blocks.field_150362_t, Blocks.field_150398_cm, Blocks.field_150338_P};
		for(int i = 0;i<plants.length;i++)
		{
			world.func_147465_d(i, 100, i, plants[i], 0, 0);
		}
		world.func_147465_d(16, 64, 0, Blocks.field_150364_r, 0, 0);
		assertEquals("LAKE: DENY, TREE: DENY, GRASS: DENY, SHROOM: DENY, CLAY: DEFAULT", Server.generate(world));
		// Expects the 256 top blocks and the grass placed at 0,100,0 to end as dirt (256 + 256 + 1
		// = 513) and every other plant in the chunk to be gone, leaving 65023 air.
		assertEquals("{0=65023, 3=513}", ""+Server.count(world));
		// The log at x 16 lies past the 16-wide chunk 0,0 and must stay.
		assertEquals(Blocks.field_150364_r, world.func_147439_a(16, 64, 0));
		Decorate decorate = new Decorate(null, Decorate.EventType.TREE);
		MinecraftForge.TERRAIN_GEN_BUS.post(decorate);
		// A Decorate with no world must pass through without throwing and stay DEFAULT.
		assertEquals(Event.Result.DEFAULT, decorate.getResult());
		MinecraftForge.EVENT_BUS.post(new ChunkProviderEvent.ReplaceBiomeBlocks(null));
	}
	
	@Test
	public void otherDimensionKeepsItsPlants()
	{
		World world = new World(-1);
		assertFalse(Server.generate(world).contains("DENY"));
		// The four features stay, yet the 256 top blocks are still counted as dirt, 256 + 256 =
		// 512.
		assertEquals("{0=65020, 3=512, 17=1, 18=1, 39=1, 175=1}", ""+Server.count(world));
	}
	
	@Test
	public void serverEndTickSweepsQueuedChunk()
	{
		World world = new World(0);
		Server.generate(world);
		assertFalse(swept(world, Side.SERVER, TickEvent.Phase.START) || swept(world, Side.CLIENT, TickEvent.Phase.END));
		for(int i = 0;i<7;i++)
		{
			// The spot is cleared on the first six server end ticks (i = 0..5) and left alone on
			// the seventh.
			assertEquals(i < 6, swept(world, Side.SERVER, TickEvent.Phase.END));
		}
	}
	
	@Test
	public void unloadDropsPendingChunks()
	{
		World world = new World(0);
		Server.generate(world);
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(world));
		assertFalse(swept(world, Side.SERVER, TickEvent.Phase.END));
	}
	
	@Test
	public void getLoggerLogsUnderModName()
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		StreamHandler handler = new StreamHandler(out, new SimpleFormatter());
		// Listens on the logger named for the mod, so the test also fixes the mod's name.
		Logger.getLogger("World Modifier Mod").addHandler(handler);
		assertSame(mod.getLogger(), mod.getLogger());
		mod.getLogger().print("hello");
		handler.flush();
		assertTrue(out.toString().contains("hello"));
	}
}
