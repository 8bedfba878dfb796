/*
 * Reads the mod's settings file once in init and keeps each boolean setting in the static bConfigs
 * map. The map holds one flag, under the key "Overworld", which defaults to true. The file is
 * saved straight after reading.
 */
package dorrorel.src.worldModifier.common.helper;

import com.google.common.base.Strings;

import java.io.File;
import java.util.HashMap;

import net.minecraftforge.common.config.Configuration;

import dorrorel.src.api.common.utils.config.ConfigBoolean;

public class WorldConfig 
{
	public static Configuration config;
	public static final String replacements = "replacements";
	public static final String general = "general";
	/**
	 * The world-generation handlers unbox bConfigs.get("Overworld"), so init must have run before
	 * any of them fire.
	 */
	public static HashMap<String, Boolean> bConfigs = new HashMap<String, Boolean>();
	
	public static void init(File file)
	{
		config = new Configuration(file);
		//Add Configs
		bConfigs.put("Overworld", getBoolean(general, "Remove Overworld", true, "Removes grass and plants and trees in the overworld, Note: Sooner or later you will find them"));
		config.save();
	}
	
	private static boolean getBoolean(String category, String name, boolean defaults, String comment)
	{
		ConfigBoolean result = new ConfigBoolean(category, name, defaults);
		// A null or empty comment leaves the entry without one; the value itself always comes from
		// ConfigBoolean.getResult on the shared config.
		if(!Strings.isNullOrEmpty(comment))
		{
			result.setComment(comment);
		}
		return result.getResult(config);
	}
}
