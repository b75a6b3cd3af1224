// Stand-in for Forge's fluid utilities: moves a container's worth between a held fluid container and a handler.
package net.minecraftforge.fluids;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler.FluidAction;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;

public class FluidUtil {
	public static boolean interactWithFluidHandler(Player player, InteractionHand hand, IFluidHandler handler) {
		ItemStack held = player.m_21120_(hand);
		ItemStack result = transfer(held, handler, true);
		if (result == null) result = transfer(held, handler, false);
		if (result == null) return false;
		if (player.m_150110_().f_35937_) return true;
		held.m_41774_(1);
		if (held.m_41619_()) player.m_21008_(hand, result);
		else player.m_150109_().m_36054_(result);
		return true;
	}

	private static ItemStack transfer(ItemStack held, IFluidHandler handler, boolean fillContainer) {
		ItemStack one = held.m_41777_();
		one.m_41764_(1);
		IFluidHandlerItem item = one.getCapability(CapabilityFluidHandler.FLUID_HANDLER_ITEM_CAPABILITY).orElse(null);
		if (item == null) return null;
		IFluidHandler from = fillContainer ? handler : item, to = fillContainer ? item : handler;
		FluidStack drainable = from.drain(Integer.MAX_VALUE, FluidAction.SIMULATE);
		int fillable = drainable.isEmpty() ? 0 : to.fill(drainable, FluidAction.SIMULATE);
		FluidStack drained = fillable > 0 ? from.drain(fillable, FluidAction.EXECUTE) : FluidStack.EMPTY;
		if (drained.isEmpty()) return null;
		to.fill(drained, FluidAction.EXECUTE);
		return item.getContainer();
	}
}
