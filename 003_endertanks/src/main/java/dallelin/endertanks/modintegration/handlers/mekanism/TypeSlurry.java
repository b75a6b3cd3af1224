package dallelin.endertanks.modintegration.handlers.mekanism;

import mekanism.api.chemical.slurry.ISlurryHandler;

import dallelin.endertanks.Configuration;

public class TypeSlurry
{
	/**
	 * Reached only by reflection from ModIntegration.loadAPI, which swallows any error if the
	 * Mekanism slurry API cannot be resolved.
	 */
	public static void init()
	{
		if (Configuration.INTEGRATION.storeMekanismSlurry.get() && ISlurryHandler.class != null)
			;
	}
}
