/*
 * Wraps a slurry handler and limits its transfers with two flags fixed at construction. Tank
 * count, contents, capacity, validity and setChemicalInTank are passed straight to the parent.
 * Insertion is blocked when canInsert is false and extraction when canExtract is false, allowing
 * one parent to be shown with reduced access.
 */
package dallelin.endertanks.modintegration.handlers.mekanism;

import mekanism.api.Action;
import mekanism.api.chemical.slurry.ISlurryHandler;
import mekanism.api.chemical.slurry.SlurryStack;
import org.jetbrains.annotations.NotNull;

class WrapperSlurryHandler implements ISlurryHandler
{
	private final ISlurryHandler parent;
	private final boolean canInsert;
	private final boolean canExtract;

	WrapperSlurryHandler(ISlurryHandler parent, boolean canInsert, boolean canExtract)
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
	public @NotNull SlurryStack getChemicalInTank(int tank)
	{
		return this.parent.getChemicalInTank(tank);
	}

	@Override
	public void setChemicalInTank(int tank, @NotNull SlurryStack stack)
	{
		// Passed on no matter what canInsert and canExtract are.
		this.parent.setChemicalInTank(tank, stack);
	}

	@Override
	public long getTankCapacity(int tank)
	{
		return this.parent.getTankCapacity(tank);
	}

	@Override
	public boolean isValid(int tank, @NotNull SlurryStack stack)
	{
		return this.parent.isValid(tank, stack);
	}

	@Override
	public @NotNull SlurryStack insertChemical(int tank, @NotNull SlurryStack stack, @NotNull Action action)
	{
		// Blocked inserts return the offered stack whole as the remainder, telling the caller
		// nothing was taken in, for simulate and execute alike.
		return this.canInsert ? this.parent.insertChemical(tank, stack, action) : stack;
	}

	@Override
	public @NotNull SlurryStack insertChemical(@NotNull SlurryStack stack, @NotNull Action action)
	{
		return this.canInsert ? this.parent.insertChemical(stack, action) : stack;
	}

	@Override
	public @NotNull SlurryStack extractChemical(int tank, long amount, @NotNull Action action)
	{
		// Blocked extracts return the empty stack, meaning nothing came out, without calling the
		// parent.
		return this.canExtract ? this.parent.extractChemical(tank, amount, action) : SlurryStack.EMPTY;
	}

	@Override
	public @NotNull SlurryStack extractChemical(long amount, @NotNull Action action)
	{
		return this.canExtract ? this.parent.extractChemical(amount, action) : SlurryStack.EMPTY;
	}

	@Override
	public @NotNull SlurryStack extractChemical(@NotNull SlurryStack stack, @NotNull Action action)
	{
		return this.canExtract ? this.parent.extractChemical(stack, action) : SlurryStack.EMPTY;
	}
}
