/*
 * Gets and sets a packed RGB16 colour for a given player, with the setter returning a boolean.
 */
package dallelin.core.common.rgb16;

import net.minecraft.world.entity.player.Player;

public interface IRGB16_Tile
{
	RGB16 getRGB16(Player player);

	boolean setRGB16(short rgb16, Player player);
}
