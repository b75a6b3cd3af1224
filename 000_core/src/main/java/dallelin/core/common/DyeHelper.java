/*
 * Gets the dye colour of an item, or null when it is not a DyeItem. isDye is true exactly when
 * such a colour exists.
 */
package dallelin.core.common;

import javax.annotation.Nullable;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Item;

public class DyeHelper
{
	@Nullable
	public static DyeColor getDyeColor(Item item)
	{
		return item instanceof DyeItem ? ((DyeItem) item).m_41089_() : null;
	}

	public static boolean isDye(Item item)
	{
		return getDyeColor(item) != null;
	}
}
