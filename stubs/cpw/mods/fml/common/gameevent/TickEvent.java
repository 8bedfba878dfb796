// Stand-in for FML's TickEvent and its WorldTickEvent.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.world.World;

public class TickEvent extends Event
{
	public enum Phase
	{
		START, END
	}
	
	/**
	 * Lacks FML's type field naming the tick kind.
	 */
	public Side side;
	public Phase phase;
	
	public static class WorldTickEvent extends TickEvent
	{
		public World world;
		
		public WorldTickEvent(Side side, Phase phase, World world)
		{
			this.side = side;
			this.phase = phase;
			this.world = world;
		}
	}
}
