/*
 * Loads the mod's settings in preInit, then in init creates one WorldGenHelper and registers it
 * for events, where the terrain changes are made. preInit runs before init, so the settings exist
 * before any handler can read them. The class also answers the SpmodMod lookups for the mod's name
 * and logger.
 */
package dorrorel.src.worldModifier;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;

import net.minecraftforge.common.MinecraftForge;

import dorrorel.src.api.common.registry.helpers.SpmodMod;
import dorrorel.src.api.common.registry.helpers.SpmodModRegistry;
import dorrorel.src.api.common.utils.LogProxy;
import dorrorel.src.worldModifier.common.helper.WorldConfig;
import dorrorel.src.worldModifier.common.helper.WorldGenHelper;

@Mod(modid="worldModifier", name="World Modifier Mod", version="0.0.1")
public class WorldModifier implements SpmodMod
{
	@Mod.Instance("worldModifier")
	public static WorldModifier instance;
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent evt)
	{
		// Built from the absolute configuration directory, so the file lands in its Spmod
		// subfolder.
		WorldConfig.init(new File(evt.getModConfigurationDirectory().getAbsolutePath()+"/Spmod/WorldModify.cfg"));
	}
	
	@Mod.EventHandler
	public void onInit(FMLInitializationEvent evt)
	{
		WorldGenHelper helper = new WorldGenHelper();
		// One instance goes on all three buses so that each of its handlers gets events from
		// whichever bus posts them.
		MinecraftForge.EVENT_BUS.register(helper);
		MinecraftForge.TERRAIN_GEN_BUS.register(helper);
		FMLCommonHandler.instance().bus().register(helper);
	}
	
	@Override
	public String getName()
	{
		return "World Modifier Mod";
	}
	
	@Override
	public LogProxy getLogger()
	{
		return SpmodModRegistry.getDefaultProxy(this);
	}
}
