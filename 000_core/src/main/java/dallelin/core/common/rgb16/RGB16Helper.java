/*
 * Packs 24-bit RGB colours into RGB16 and matches RGB16 values to dye colours.
 */
package dallelin.core.common.rgb16;

import net.minecraft.world.item.DyeColor;

public class RGB16Helper
{
	static short pack(int rgb)
	{
		// Keeps the top 5, 6 and 5 bits of red, green and blue. For example, 0xFF8000 gives 31, 32
		// and 0, which pack to 0xFC00.
		return (short) ((rgb >> 19 & 31) << 11 | (rgb >> 10 & 63) << 5 | rgb >> 3 & 31);
	}

	// The id of the dye colour nearest to the given RGB16 colour
	public static int getSimpleColor(short rgb16)
	{
		int best = 0, bestDistance = Integer.MAX_VALUE;

		for (DyeColor color : DyeColor.values())
		{
			short other = pack(color.m_41071_());
			int red = (rgb16 >> 11 & 31) - (other >> 11 & 31), green = (rgb16 >> 5 & 63) - (other >> 5 & 63), blue = (rgb16 & 31) - (other & 31);
			// The distance is squared and measured in packed units, so a green step is finer than
			// a red or blue one. Because the comparison is strict, ties keep the earlier dye.
			int distance = red * red + green * green + blue * blue;

			if (distance < bestDistance)
			{
				bestDistance = distance;
				best = color.m_41060_();
			}
		}

		return best;
	}
}
