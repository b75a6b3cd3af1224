/*
 * A creative tab whose icon stack comes from a supplier called only when the icon is asked for,
 * not at construction.
 */
package dallelin.core.common;

import java.util.function.Supplier;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class MyCreativeTab extends CreativeModeTab
{
	private final Supplier<ItemStack> icon;

	public MyCreativeTab(String label, Supplier<ItemStack> icon)
	{
		super(label);
		this.icon = icon;
	}

	@Override
	public ItemStack m_6976_()
	{
		return this.icon.get();
	}
}
