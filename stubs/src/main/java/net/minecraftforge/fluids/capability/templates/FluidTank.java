// Stand-in for Forge's fluid tank: one fluid stack up to a capacity.
package net.minecraftforge.fluids.capability.templates;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class FluidTank implements IFluidHandler {
	protected FluidStack fluid = FluidStack.EMPTY;
	protected int capacity;

	public FluidTank(int capacity) { this.capacity = capacity; }

	public FluidTank setCapacity(int capacity) {
		this.capacity = capacity;
		return this;
	}

	public int getCapacity() { return capacity; }

	public FluidStack getFluid() { return fluid; }

	public int getFluidAmount() { return fluid.getAmount(); }

	public void setFluid(FluidStack stack) { this.fluid = stack; }

	public CompoundTag writeToNBT(CompoundTag nbt) { return fluid.writeToNBT(nbt); }

	@Override
	public int getTanks() { return 1; }

	@Override
	public FluidStack getFluidInTank(int tank) { return fluid; }

	@Override
	public int getTankCapacity(int tank) { return capacity; }

	@Override
	public boolean isFluidValid(int tank, FluidStack stack) { return true; }

	@Override
	public int fill(FluidStack resource, FluidAction action) {
		if (resource.isEmpty() || (!fluid.isEmpty() && !fluid.isFluidEqual(resource))) return 0;
		int filled = Math.min(capacity - fluid.getAmount(), resource.getAmount());
		if (action.execute() && filled > 0) {
			// New contents take the fluid alone, unlike Forge, which copies the incoming stack
			// with its tag.
			if (fluid.isEmpty()) fluid = new FluidStack(resource.getFluid(), filled);
			else fluid.setAmount(fluid.getAmount() + filled);
			onContentsChanged();
		}
		return Math.max(filled, 0);
	}

	@Override
	public FluidStack drain(FluidStack resource, FluidAction action) {
		return resource.isEmpty() || !resource.isFluidEqual(fluid) ? FluidStack.EMPTY : drain(resource.getAmount(), action);
	}

	@Override
	public FluidStack drain(int maxDrain, FluidAction action) {
		int drained = Math.min(maxDrain, fluid.getAmount());
		// The drained stack likewise drops the tank's tag, which Forge copies.
		FluidStack stack = new FluidStack(fluid.getFluid(), drained);
		if (action.execute() && drained > 0) {
			fluid.setAmount(fluid.getAmount() - drained);
			onContentsChanged();
		}
		return stack;
	}

	protected void onContentsChanged() {}
}
