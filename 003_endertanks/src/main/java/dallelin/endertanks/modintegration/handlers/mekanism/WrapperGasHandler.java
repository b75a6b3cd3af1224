/*
 * Wraps a gas handler and gates its transfers with two flags fixed at construction. Tank count,
 * contents, capacity, validity and setChemicalInTank go straight to the parent. Inserts are
 * refused when canInsert is false and extracts when canExtract is false, so one parent can be
 * exposed with restricted access.
 */
package dallelin.endertanks.modintegration.handlers.mekanism;

import mekanism.api.Action;
import mekanism.api.chemical.gas.GasStack;
import mekanism.api.chemical.gas.IGasHandler;
import org.jetbrains.annotations.NotNull;

class WrapperGasHandler implements IGasHandler
{
	private final IGasHandler parent;
	private final boolean canInsert;
	private final boolean canExtract;

	WrapperGasHandler(IGasHandler parent, boolean canInsert, boolean canExtract)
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
	public @NotNull GasStack getChemicalInTank(int tank)
	{
		return this.parent.getChemicalInTank(tank);
	}

	@Override
	public void setChemicalInTank(int tank, @NotNull GasStack stack)
	{
		// Passes through whatever canInsert and canExtract say.
		this.parent.setChemicalInTank(tank, stack);
	}

	@Override
	public long getTankCapacity(int tank)
	{
		return this.parent.getTankCapacity(tank);
	}

	@Override
	public boolean isValid(int tank, @NotNull GasStack stack)
	{
		return this.parent.isValid(tank, stack);
	}

	@Override
	public @NotNull GasStack insertChemical(int tank, @NotNull GasStack stack, @NotNull Action action)
	{
		// A refusal hands back the full offered stack as the remainder, meaning nothing was
		// accepted, in both simulate and execute mode.
		return this.canInsert ? this.parent.insertChemical(tank, stack, action) : stack;
	}

	@Override
	public @NotNull GasStack insertChemical(@NotNull GasStack stack, @NotNull Action action)
	{
		return this.canInsert ? this.parent.insertChemical(stack, action) : stack;
	}

	@Override
	public @NotNull GasStack extractChemical(int tank, long amount, @NotNull Action action)
	{
		// A refusal returns the empty stack, meaning nothing was taken, and the parent is not
		// called.
		return this.canExtract ? this.parent.extractChemical(tank, amount, action) : GasStack.EMPTY;
	}

	@Override
	public @NotNull GasStack extractChemical(long amount, @NotNull Action action)
	{
		return this.canExtract ? this.parent.extractChemical(amount, action) : GasStack.EMPTY;
	}

	@Override
	public @NotNull GasStack extractChemical(@NotNull GasStack stack, @NotNull Action action)
	{
		return this.canExtract ? this.parent.extractChemical(stack, action) : GasStack.EMPTY;
	}
}
