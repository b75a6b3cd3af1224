// Stand-in for Forge's fluid handler of a bucket: empty or holding 1000 mB of one fluid.
package net.minecraftforge.fluids.capability.wrappers;

import net.minecraft.core.Direction;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;
import net.minecraftforge.registries.ForgeRegistries;

public class FluidBucketWrapper implements IFluidHandlerItem, ICapabilityProvider {
	protected ItemStack container;

	public FluidBucketWrapper(ItemStack container) { this.container = container; }

	@Override
	public ItemStack getContainer() { return container; }

	private ItemStack bucketOf(Fluid fluid) { return new ItemStack(ForgeRegistries.ITEMS.getValues().stream().filter(i -> i instanceof BucketItem b && b.getFluid() == fluid).findFirst().orElse(null)); }

	@Override
	public int getTanks() { return 1; }

	/**
	 * Casts the item to BucketItem and always reports 1000 mB of its fluid; Forge reports an empty
	 * stack for most items that are not buckets.
	 */
	@Override
	public FluidStack getFluidInTank(int tank) { return new FluidStack(((BucketItem) container.m_41720_()).getFluid(), 1000); }

	@Override
	public int getTankCapacity(int tank) { return 1000; }

	@Override
	public boolean isFluidValid(int tank, FluidStack stack) { return !bucketOf(stack.getFluid()).m_41619_(); }

	@Override
	public int fill(FluidStack resource, FluidAction action) {
		if (container.m_41613_() != 1 || resource.getAmount() < 1000 || !getFluidInTank(0).isEmpty() || !isFluidValid(0, resource)) return 0;
		if (action.execute()) container = bucketOf(resource.getFluid());
		return 1000;
	}

	@Override
	public FluidStack drain(FluidStack resource, FluidAction action) { return resource.isFluidEqual(getFluidInTank(0)) ? drain(resource.getAmount(), action) : FluidStack.EMPTY; }

	@Override
	public FluidStack drain(int maxDrain, FluidAction action) {
		FluidStack fluid = getFluidInTank(0);
		// Unlike Forge, does not check that the bucket holds any fluid before emptying it.
		if (container.m_41613_() != 1 || maxDrain < 1000) return FluidStack.EMPTY;
		if (action.execute()) container = bucketOf(FluidStack.EMPTY.getFluid());
		return fluid;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		return capability == CapabilityFluidHandler.FLUID_HANDLER_ITEM_CAPABILITY ? LazyOptional.of(() -> this).cast() : LazyOptional.empty();
	}
}
