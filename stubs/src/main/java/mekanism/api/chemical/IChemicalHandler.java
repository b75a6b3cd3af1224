// Stand-in for Mekanism's chemical handler capability interface.
package mekanism.api.chemical;

import mekanism.api.Action;

public interface IChemicalHandler<CHEMICAL extends Chemical<CHEMICAL>, STACK extends ChemicalStack<CHEMICAL>> {
	int getTanks();

	STACK getChemicalInTank(int tank);

	void setChemicalInTank(int tank, STACK stack);

	long getTankCapacity(int tank);

	boolean isValid(int tank, STACK stack);

	STACK insertChemical(int tank, STACK stack, Action action);

	/**
	 * Abstract here; Mekanism gives these forms without a tank index default bodies that work
	 * across all tanks.
	 */
	STACK insertChemical(STACK stack, Action action);

	STACK extractChemical(int tank, long amount, Action action);

	STACK extractChemical(long amount, Action action);

	STACK extractChemical(STACK stack, Action action);
}
