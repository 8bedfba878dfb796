// Stand-in for Minecraft's Blocks, with the game's ids.
package net.minecraft.init;

import static net.minecraft.block.material.Material.*;

import net.minecraft.block.Block;

/**
 * Holds only these twelve blocks; Minecraft's Blocks defines every vanilla block.
 */
public class Blocks
{
	public static final Block field_150350_a = new Block(0, field_151579_a);
	public static final Block field_150349_c = new Block(2, field_151577_b);
	public static final Block field_150346_d = new Block(3, field_151578_c);
	public static final Block field_150364_r = new Block(17, field_151575_d);
	public static final Block field_150362_t = new Block(18, field_151584_j);
	public static final Block field_150338_P = new Block(39, field_151585_k);
	public static final Block field_150337_Q = new Block(40, field_151585_k);
	public static final Block field_150420_aW = new Block(99, field_151575_d);
	public static final Block field_150419_aX = new Block(100, field_151575_d);
	public static final Block field_150361_u = new Block(161, field_151584_j);
	public static final Block field_150363_s = new Block(162, field_151575_d);
	public static final Block field_150398_cm = new Block(175, field_151585_k);
}
