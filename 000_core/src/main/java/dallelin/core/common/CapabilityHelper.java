package dallelin.core.common;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class CapabilityHelper
{
	public static final Comparator COMPARATOR = new Comparator();

	public static class Comparator
	{
		/**
		 * 0 for no or an empty item handler; otherwise 1 plus the mean fill of all slots times 14,
		 * so only a full inventory gives 15.
		 */
		public int getInputOverride(Level world, BlockPos pos)
		{
			BlockEntity tile = world.m_7702_(pos);
			if (tile == null) return 0;
			return tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).map(this::getSignal).orElse(0);
		}

		private int getSignal(IItemHandler handler)
		{
			float fill = 0F;
			boolean found = false;

			for (int slot = 0; slot < handler.getSlots(); slot++)
			{
				ItemStack stack = handler.getStackInSlot(slot);
				if (stack.m_41619_()) continue;
				fill += stack.m_41613_() / (float) Math.min(handler.getSlotLimit(slot), stack.m_41741_());
				found = true;
			}

			return found ? Mth.m_14107_(fill / handler.getSlots() * 14F) + 1 : 0;
		}
	}
}
