package dallelin.endertanks.modintegration.handlers.mekanism;

import mekanism.api.chemical.infuse.IInfusionHandler;

import dallelin.endertanks.Configuration;

public class TypeInfusion
{
	/**
	 * Reached only by reflection from ModIntegration.loadAPI, which swallows any error if the
	 * Mekanism infusion API cannot be resolved.
	 */
	public static void init()
	{
		if (Configuration.INTEGRATION.storeMekanismInfusion.get() && IInfusionHandler.class != null)
			;
	}
}
