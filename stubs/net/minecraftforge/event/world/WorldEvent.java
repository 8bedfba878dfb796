// Stand-in for Forge's WorldEvent and its Unload.
package net.minecraftforge.event.world;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.world.World;

public class WorldEvent extends Event
{
	/**
	 * Assignable in this stub, unlike Forge, where it is final.
	 */
	public World world;
	
	public WorldEvent(World world)
	{
		this.world = world;
	}
	
	public static class Unload extends WorldEvent
	{
		public Unload(World world)
		{
			super(world);
		}
	}
}
