package dallelin.endertanks.modintegration.handlers.mekanism;

import mekanism.api.chemical.pigment.IPigmentHandler;

import dallelin.endertanks.Configuration;

public class TypePigment
{
	/**
	 * Reached only by reflection from ModIntegration.loadAPI, which swallows any error if the
	 * Mekanism pigment API cannot be resolved.
	 */
	public static void init()
	{
		if (Configuration.INTEGRATION.storeMekanismPigment.get() && IPigmentHandler.class != null)
			;
	}
}
