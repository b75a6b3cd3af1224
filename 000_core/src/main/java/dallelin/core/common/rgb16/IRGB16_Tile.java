package dallelin.core.common.rgb16;

import net.minecraft.world.entity.player.Player;

/**
 * A tile whose colour, at the part the player looks at, can be read and set as an RGB16.
 */
public interface IRGB16_Tile
{
	RGB16 getRGB16(Player player);

	boolean setRGB16(short rgbIndex, Player player);
}
