/*
 * Tells whether a stack counts as a wrench. The stack must be non-empty and its item must be in
 * the forge:tools/wrench item tag, so items from any mod tagged there qualify.
 */
package dallelin.core.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class ToolHelper
{
	private static final TagKey<Item> WRENCHES = ForgeRegistries.ITEMS.tags().createTagKey(new ResourceLocation("forge", "tools/wrench"));

	public static boolean isWrench(ItemStack stack)
	{
		return !stack.m_41619_() && ForgeRegistries.ITEMS.tags().getTag(WRENCHES).contains(stack.m_41720_());
	}
}
