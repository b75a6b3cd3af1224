/*
 * Shared singletons for reading Forge capabilities. FLUIDS finds the fluid handler of an item
 * stack or of any other provider. COMPARATOR turns what a block entity holds into a comparator
 * signal. It tries the item handler first and uses the fluid handler only when there is no item
 * handler. It then sums a fill fraction for each slot or tank, and toSignal maps the mean onto 0
 * to 15.
 */
package dallelin.core.common;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class CapabilityHelper
{
	public static final Comparator COMPARATOR = new Comparator();
	public static final Fluids FLUIDS = new Fluids();

	public static class Fluids
	{
		@Nullable
		public IFluidHandler getHandler(@Nullable ICapabilityProvider provider, Direction side)
		{
			// Item stacks expose fluids through a separate item capability, so they are checked
			// before the general one.
			if (provider instanceof ItemStack) return provider.getCapability(CapabilityFluidHandler.FLUID_HANDLER_ITEM_CAPABILITY, side).orElse(null);
			return provider == null ? null : provider.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, side).orElse(null);
		}
	}

	public static class Comparator
	{
		// From the item handler, else the fluid handler: 0 for none or empty; otherwise 1 plus the mean fill of all slots or tanks times 14, so only a full one gives 15
		public int getInputOverride(Level world, BlockPos pos)
		{
			BlockEntity tile = world.m_7702_(pos);
			if (tile == null) return 0;
			return tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).map(this::getSignal).orElseGet(() -> tile.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).map(this::getFluidSignal).orElse(0));
		}

		private int getFluidSignal(IFluidHandler handler)
		{
			float fill = 0F;
			for (int tank = 0; tank < handler.getTanks(); tank++) fill += handler.getFluidInTank(tank).getAmount() / (float) handler.getTankCapacity(tank);
			return toSignal(fill, handler.getTanks());
		}

		private int getSignal(IItemHandler handler)
		{
			float fill = 0F;

			for (int slot = 0; slot < handler.getSlots(); slot++)
			{
				ItemStack stack = handler.getStackInSlot(slot);
				// A slot counts as full at the lower of its own limit and the item's max stack
				// size. For example, 8 items with a max stack of 16 in a slot of limit 64 count as
				// 8/16 = 0.5.
				if (!stack.m_41619_()) fill += stack.m_41613_() / (float) Math.min(handler.getSlotLimit(slot), stack.m_41741_());
			}

			return toSignal(fill, handler.getSlots());
		}

		private int toSignal(float fill, int count)
		{
			// Example: two slots with fill 0.5 + 0 = 0.5 give 0.5/2*14 = 3.5, floored to 3, plus 1
			// for a signal of 4. Any non-zero fill gives at least 1. With no slots the fill stays
			// 0 and the method returns 0 without dividing.
			return fill > 0F ? Mth.m_14107_(fill / count * 14F) + 1 : 0;
		}
	}
}
