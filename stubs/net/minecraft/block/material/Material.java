// Stand-in for Minecraft's Material.
package net.minecraft.block.material;

/**
 * An enum here, unlike Minecraft's Material class.
 */
public enum Material
{
	field_151579_a, field_151577_b, field_151578_c, field_151575_d, field_151584_j, field_151585_k, field_151582_l, field_151589_v, field_151597_y, field_151596_z, field_151570_A
}
