package dallelin.endertanks.modintegration.handlers.mekanism;

import mekanism.api.chemical.pigment.Pigment;
import mekanism.api.chemical.pigment.IPigmentHandler;
import mekanism.api.chemical.pigment.PigmentStack;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;

import dallelin.endertanks.Configuration;
import dallelin.endertanks.api.HandlerRegistry;
import dallelin.endertanks.api.IEnderTankInfo;

public class TypePigment
{
	static final Capability<IPigmentHandler> CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {});

	/**
	 * Reached only by reflection from ModIntegration.loadAPI, which swallows any error if the
	 * Mekanism pigment API cannot be resolved.
	 */
	public static void init()
	{
		if (Configuration.INTEGRATION.storeMekanismPigment.get() && IPigmentHandler.class != null)
			HandlerRegistry.register(CAPABILITY, TankHandler::new);
	}

	static class TankHandler extends ChemicalTankHandler<Pigment, PigmentStack, IPigmentHandler> implements IPigmentHandler
	{
		TankHandler(IEnderTankInfo tank)
		{
			super(tank, CAPABILITY, "pigment", PigmentStack.EMPTY, PigmentStack::readFromNBT);
		}

		@Override
		protected IPigmentHandler wrap(boolean canInsert, boolean canExtract)
		{
			return new WrapperPigmentHandler(this, canInsert, canExtract);
		}
	}
}
