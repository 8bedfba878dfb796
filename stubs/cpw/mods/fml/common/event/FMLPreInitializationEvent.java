// Stand-in for FML's pre-init event: the config folder.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent
{
	File configDirectory;
	
	public FMLPreInitializationEvent(File configDirectory)
	{
		this.configDirectory = configDirectory;
	}
	
	public File getModConfigurationDirectory()
	{
		return configDirectory;
	}
}
