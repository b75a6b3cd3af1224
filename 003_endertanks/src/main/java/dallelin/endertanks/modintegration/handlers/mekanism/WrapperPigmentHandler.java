/*
 * Wraps a pigment handler and restricts its transfers with two flags chosen at construction. Tank
 * count, contents, capacity, validity and setChemicalInTank all go directly to the parent. Inserts
 * are declined when canInsert is false and extracts when canExtract is false, so the same parent
 * can be handed out with limited access.
 */
package dallelin.endertanks.modintegration.handlers.mekanism;

import mekanism.api.Action;
import mekanism.api.chemical.pigment.IPigmentHandler;
import mekanism.api.chemical.pigment.PigmentStack;
import org.jetbrains.annotations.NotNull;

class WrapperPigmentHandler implements IPigmentHandler
{
	private final IPigmentHandler parent;
	private final boolean canInsert;
	private final boolean canExtract;

	WrapperPigmentHandler(IPigmentHandler parent, boolean canInsert, boolean canExtract)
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
	public @NotNull PigmentStack getChemicalInTank(int tank)
	{
		return this.parent.getChemicalInTank(tank);
	}

	@Override
	public void setChemicalInTank(int tank, @NotNull PigmentStack stack)
	{
		// Forwarded whatever the canInsert and canExtract flags hold.
		this.parent.setChemicalInTank(tank, stack);
	}

	@Override
	public long getTankCapacity(int tank)
	{
		return this.parent.getTankCapacity(tank);
	}

	@Override
	public boolean isValid(int tank, @NotNull PigmentStack stack)
	{
		return this.parent.isValid(tank, stack);
	}

	@Override
	public @NotNull PigmentStack insertChemical(int tank, @NotNull PigmentStack stack, @NotNull Action action)
	{
		// If inserting is disabled, the entire offered stack is returned as the leftover, so the
		// caller sees nothing accepted in simulate or execute mode.
		return this.canInsert ? this.parent.insertChemical(tank, stack, action) : stack;
	}

	@Override
	public @NotNull PigmentStack insertChemical(@NotNull PigmentStack stack, @NotNull Action action)
	{
		return this.canInsert ? this.parent.insertChemical(stack, action) : stack;
	}

	@Override
	public @NotNull PigmentStack extractChemical(int tank, long amount, @NotNull Action action)
	{
		// If extracting is disabled, the empty stack comes back, meaning nothing was drained, and
		// the parent is left untouched.
		return this.canExtract ? this.parent.extractChemical(tank, amount, action) : PigmentStack.EMPTY;
	}

	@Override
	public @NotNull PigmentStack extractChemical(long amount, @NotNull Action action)
	{
		return this.canExtract ? this.parent.extractChemical(amount, action) : PigmentStack.EMPTY;
	}

	@Override
	public @NotNull PigmentStack extractChemical(@NotNull PigmentStack stack, @NotNull Action action)
	{
		return this.canExtract ? this.parent.extractChemical(stack, action) : PigmentStack.EMPTY;
	}
}
