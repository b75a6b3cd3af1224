package dallelin.core.common.rgb16;

import net.minecraft.world.item.DyeColor;

/**
 * A colour in 16 bits: 5 red, 6 green and 5 blue.
 */
public class RGB16
{
	public final short value;

	/**
	 * The colour of the dye with that name, white for an unknown name.
	 */
	public RGB16(String dyeName)
	{
		this.value = RGB16Helper.pack(DyeColor.m_41057_(dyeName, DyeColor.WHITE).m_41071_());
	}
}
