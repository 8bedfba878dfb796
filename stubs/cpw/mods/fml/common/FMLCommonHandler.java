// Stand-in for FML's FMLCommonHandler: holds FML's event bus.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;

public class FMLCommonHandler
{
	static EventBus bus = new EventBus();
	
	public static FMLCommonHandler instance()
	{
		return new FMLCommonHandler();
	}
	
	public EventBus bus()
	{
		return bus;
	}
}
