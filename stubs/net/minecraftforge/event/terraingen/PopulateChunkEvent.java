// Stand-in for Forge's PopulateChunkEvent, its Post and its Populate.
package net.minecraftforge.event.terraingen;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.world.World;

public class PopulateChunkEvent extends Event
{
	public World world;
	public int chunkX;
	public int chunkZ;
	
	public PopulateChunkEvent(World world, int chunkX, int chunkZ)
	{
		this.world = world;
		this.chunkX = chunkX;
		this.chunkZ = chunkZ;
	}
	
	public static class Post extends PopulateChunkEvent
	{
		public Post(World world, int chunkX, int chunkZ)
		{
			super(world, chunkX, chunkZ);
		}
	}
	
	public static class Populate extends PopulateChunkEvent
	{
		public enum EventType
		{
			/**
			 * Only LAKE, unlike Forge's enum, which also lists dungeons, lava and others.
			 */
			LAKE
		}
		
		public EventType type;
		
		public Populate(World world, int chunkX, int chunkZ, EventType type)
		{
			super(world, chunkX, chunkZ);
			this.type = type;
		}
	}
}
