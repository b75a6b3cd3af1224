package dallelin.endertanks.modintegration.handlers.mekanism;

import mekanism.api.chemical.infuse.InfuseType;
import mekanism.api.chemical.infuse.IInfusionHandler;
import mekanism.api.chemical.infuse.InfusionStack;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;

import dallelin.endertanks.Configuration;
import dallelin.endertanks.api.HandlerRegistry;
import dallelin.endertanks.api.IEnderTankInfo;

public class TypeInfusion
{
	static final Capability<IInfusionHandler> CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {});

	/**
	 * Reached only by reflection from ModIntegration.loadAPI, which swallows any error if the
	 * Mekanism infusion API cannot be resolved.
	 */
	public static void init()
	{
		if (Configuration.INTEGRATION.storeMekanismInfusion.get() && IInfusionHandler.class != null)
			HandlerRegistry.register(CAPABILITY, TankHandler::new);
	}

	static class TankHandler extends ChemicalTankHandler<InfuseType, InfusionStack, IInfusionHandler> implements IInfusionHandler
	{
		TankHandler(IEnderTankInfo tank)
		{
			super(tank, CAPABILITY, "infusion", InfusionStack.EMPTY, InfusionStack::readFromNBT);
		}

		@Override
		protected IInfusionHandler wrap(boolean canInsert, boolean canExtract)
		{
			return new WrapperInfusionHandler(this, canInsert, canExtract);
		}
	}
}
