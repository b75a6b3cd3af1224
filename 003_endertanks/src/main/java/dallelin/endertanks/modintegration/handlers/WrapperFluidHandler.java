/*
 * Blocks insertion, extraction or both on a Forge fluid handler. Queries about tanks, contents,
 * capacity and validity always pass straight to the wrapped handler. When the matching flag is
 * false, fill answers 0 and both drain overloads answer FluidStack.EMPTY.
 */
package dallelin.endertanks.modintegration.handlers;

import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

class WrapperFluidHandler implements IFluidHandler
{
	private final IFluidHandler parent;
	private final boolean canInsert;
	private final boolean canExtract;

	WrapperFluidHandler(IFluidHandler parent, boolean canInsert, boolean canExtract)
	{
		this.parent = parent;
		this.canInsert = canInsert;
		this.canExtract = canExtract;
	}

	@Override
	public int getTanks() { return this.parent.getTanks(); }

	@Override
	public FluidStack getFluidInTank(int tank) { return this.parent.getFluidInTank(tank); }

	@Override
	public int getTankCapacity(int tank) { return this.parent.getTankCapacity(tank); }

	@Override
	public boolean isFluidValid(int tank, FluidStack stack) { return this.parent.isFluidValid(tank, stack); }

	/**
	 * A refused fill returns 0 rather than throwing, so to callers it looks the same as a handler
	 * that has no room.
	 */
	@Override
	public int fill(FluidStack resource, FluidAction action) { return this.canInsert ? this.parent.fill(resource, action) : 0; }

	@Override
	public FluidStack drain(FluidStack resource, FluidAction action) { return this.canExtract ? this.parent.drain(resource, action) : FluidStack.EMPTY; }

	@Override
	public FluidStack drain(int maxDrain, FluidAction action) { return this.canExtract ? this.parent.drain(maxDrain, action) : FluidStack.EMPTY; }
}
