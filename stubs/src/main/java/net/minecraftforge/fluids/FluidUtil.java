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
		ItemStack held = player.m_21120_(hand), one = held.m_41777_();
		one.m_41764_(1);
		IFluidHandlerItem item = one.getCapability(CapabilityFluidHandler.FLUID_HANDLER_ITEM_CAPABILITY).orElse(null);
		// No fill or empty sound is played here, unlike Forge.
		if (item == null || (!transfer(handler, item) && !transfer(item, handler))) return false;
		if (player.m_150110_().f_35937_) return true;
		held.m_41774_(1);
		if (held.m_41619_()) player.m_21008_(hand, item.getContainer());
		else player.m_150109_().m_36054_(item.getContainer());
		return true;
	}

	private static boolean transfer(IFluidHandler from, IFluidHandler to) {
		FluidStack drainable = from.drain(Integer.MAX_VALUE, FluidAction.SIMULATE);
		int fillable = drainable.isEmpty() ? 0 : to.fill(drainable, FluidAction.SIMULATE);
		FluidStack drained = fillable > 0 ? from.drain(fillable, FluidAction.EXECUTE) : FluidStack.EMPTY;
		to.fill(drained, FluidAction.EXECUTE);
		return !drained.isEmpty();
	}
}
