// Stand-in for Minecraft's ChunkCoordIntPair: a chunk's x and z.
package net.minecraft.world;

public class ChunkCoordIntPair
{
	public int field_77276_a;
	public int field_77275_b;
	
	public ChunkCoordIntPair(int x, int z)
	{
		field_77276_a = x;
		field_77275_b = z;
	}
}
