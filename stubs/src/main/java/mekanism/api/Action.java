// Stand-in for Mekanism's API: whether a transfer is carried out or only simulated.
package mekanism.api;

/**
 * Lacks Mekanism's simulate() and combine().
 */
public enum Action {
	EXECUTE, SIMULATE;

	public boolean execute() { return this == EXECUTE; }
}
