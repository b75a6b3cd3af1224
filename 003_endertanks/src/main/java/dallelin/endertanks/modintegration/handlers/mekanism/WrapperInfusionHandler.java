/*
 * Wraps an infusion handler and limits its transfers with two flags set once in the constructor.
 * Tank count, contents, capacity, validity and setChemicalInTank are forwarded to the parent
 * unchanged. Insertion is turned away when canInsert is false and extraction when canExtract is
 * false, which lets a single parent be offered with narrower access.
 */
package dallelin.endertanks.modintegration.handlers.mekanism;

import mekanism.api.Action;
import mekanism.api.chemical.infuse.IInfusionHandler;
import mekanism.api.chemical.infuse.InfusionStack;
import org.jetbrains.annotations.NotNull;

public class WrapperInfusionHandler implements IInfusionHandler
{
	private final IInfusionHandler parent;
	private final boolean canInsert;
	private final boolean canExtract;

	WrapperInfusionHandler(IInfusionHandler parent, boolean canInsert, boolean canExtract)
	{
		this.parent = parent;
		this.canInsert = canInsert;
		this.canExtract = canExtract;
	}

	@Override
	public int getTanks()
	{
		return this.parent.getTanks();
	}

	@Override
	public @NotNull InfusionStack getChemicalInTank(int tank)
	{
		return this.parent.getChemicalInTank(tank);
	}

	@Override
	public void setChemicalInTank(int tank, @NotNull InfusionStack stack)
	{
		// Forwarded regardless of the canInsert and canExtract flags.
		this.parent.setChemicalInTank(tank, stack);
	}

	@Override
	public long getTankCapacity(int tank)
	{
		return this.parent.getTankCapacity(tank);
	}

	@Override
	public boolean isValid(int tank, @NotNull InfusionStack stack)
	{
		return this.parent.isValid(tank, stack);
	}

	@Override
	public @NotNull InfusionStack insertChemical(int tank, @NotNull InfusionStack stack, @NotNull Action action)
	{
		// When insertion is off, the whole offered stack comes back as the remainder, which the
		// caller reads as nothing accepted, whether simulating or executing.
		return this.canInsert ? this.parent.insertChemical(tank, stack, action) : stack;
	}

	@Override
	public @NotNull InfusionStack insertChemical(@NotNull InfusionStack stack, @NotNull Action action)
	{
		return this.canInsert ? this.parent.insertChemical(stack, action) : stack;
	}

	@Override
	public @NotNull InfusionStack extractChemical(int tank, long amount, @NotNull Action action)
	{
		// When extraction is off, the empty stack is returned, signalling nothing was removed, and
		// the parent is never consulted.
		return this.canExtract ? this.parent.extractChemical(tank, amount, action) : InfusionStack.EMPTY;
	}

	@Override
	public @NotNull InfusionStack extractChemical(long amount, @NotNull Action action)
	{
		return this.canExtract ? this.parent.extractChemical(amount, action) : InfusionStack.EMPTY;
	}

	@Override
	public @NotNull InfusionStack extractChemical(@NotNull InfusionStack stack, @NotNull Action action)
	{
		return this.canExtract ? this.parent.extractChemical(stack, action) : InfusionStack.EMPTY;
	}
}
