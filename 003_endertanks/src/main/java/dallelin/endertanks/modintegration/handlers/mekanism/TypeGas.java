package dallelin.endertanks.modintegration.handlers.mekanism;

import mekanism.api.chemical.gas.IGasHandler;

import dallelin.endertanks.Configuration;

public class TypeGas
{
	/**
	 * Reached only by reflection from ModIntegration.loadAPI, which swallows any error if the
	 * Mekanism gas API cannot be resolved.
	 */
	public static void init()
	{
		if (Configuration.INTEGRATION.storeMekanismGas.get() && IGasHandler.class != null)
			;
	}
}
