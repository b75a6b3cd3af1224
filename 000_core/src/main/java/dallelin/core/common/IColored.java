package dallelin.core.common;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockAndTintGetter;

public interface IColored
{
	int getColorFor(Data data, int tintIndex);

	/**
	 * A block is tinted with world and pos set, an item with stack set.
	 */
	class Data
	{
		public final BlockAndTintGetter world;
		public final BlockPos pos;
		public final ItemStack stack;

		public Data(BlockAndTintGetter world, BlockPos pos, ItemStack stack)
		{
			this.world = world;
			this.pos = pos;
			this.stack = stack;
		}
	}
}
