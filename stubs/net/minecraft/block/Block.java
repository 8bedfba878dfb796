// Stand-in for Minecraft's Block: a numeric id and a material.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Block
{
	int id;
	Material material;
	
	public Block(int id, Material material)
	{
		this.id = id;
		this.material = material;
	}
	
	public static int func_149682_b(Block block)
	{
		return block.id;
	}
	
	public Material func_149688_o()
	{
		return material;
	}
}
