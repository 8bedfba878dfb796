// Stand-in for Forge's DecorateBiomeEvent and its Decorate.
package net.minecraftforge.event.terraingen;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.world.World;

public class DecorateBiomeEvent extends Event
{
	public World world;
	
	public DecorateBiomeEvent(World world)
	{
		this.world = world;
	}
	
	public static class Decorate extends DecorateBiomeEvent
	{
		public enum EventType
		{
			/**
			 * Fewer types than Forge's; its FLOWERS, for one, is absent.
			 */
			CLAY, LAKE, SAND, SAND_PASS2, CUSTOM, TREE, GRASS, SHROOM
		}
		
		public EventType type;
		
		public Decorate(World world, EventType type)
		{
			super(world);
			this.type = type;
		}
	}
}
