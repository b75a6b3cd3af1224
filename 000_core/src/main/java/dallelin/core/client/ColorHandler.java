/*
 * Supplies client-side tint colours for blocks and items by handing the work to IColored. Each
 * singleton checks whether the block or item being tinted implements IColored. If it does, the
 * singleton passes it the tint index and a Data with either only the block fields or only the
 * stack filled.
 */
package dallelin.core.client;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import dallelin.core.common.IColored;

@OnlyIn(Dist.CLIENT)
public class ColorHandler
{
	public static class BlockColor implements net.minecraft.client.color.block.BlockColor
	{
		public static final BlockColor INSTANCE = new BlockColor();

		@Override
		public int m_92566_(BlockState state, BlockAndTintGetter world, BlockPos pos, int tintIndex)
		{
			if (state.m_60734_() instanceof IColored) return ((IColored) state.m_60734_()).getColorFor(new IColored.Data(world, pos, null), tintIndex);
			// White tint leaves the texture's own colours unchanged, and the item case falls back
			// the same way.
			return 0xFFFFFF;
		}
	}

	public static class ItemColor implements net.minecraft.client.color.item.ItemColor
	{
		public static final ItemColor INSTANCE = new ItemColor();

		@Override
		public int m_92671_(ItemStack stack, int tintIndex)
		{
			if (stack.m_41720_() instanceof IColored) return ((IColored) stack.m_41720_()).getColorFor(new IColored.Data(null, null, stack), tintIndex);
			return 0xFFFFFF;
		}
	}
}
