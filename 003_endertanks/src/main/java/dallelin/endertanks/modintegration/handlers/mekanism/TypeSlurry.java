package dallelin.endertanks.modintegration.handlers.mekanism;

import mekanism.api.chemical.slurry.Slurry;
import mekanism.api.chemical.slurry.ISlurryHandler;
import mekanism.api.chemical.slurry.SlurryStack;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;

import dallelin.endertanks.Configuration;
import dallelin.endertanks.api.HandlerRegistry;
import dallelin.endertanks.api.IEnderTankInfo;

public class TypeSlurry
{
	static final Capability<ISlurryHandler> CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {});

	/**
	 * Reached only by reflection from ModIntegration.loadAPI, which swallows any error if the
	 * Mekanism slurry API cannot be resolved.
	 */
	public static void init()
	{
		if (Configuration.INTEGRATION.storeMekanismSlurry.get() && ISlurryHandler.class != null)
			HandlerRegistry.register(CAPABILITY, TankHandler::new);
	}

	static class TankHandler extends ChemicalTankHandler<Slurry, SlurryStack, ISlurryHandler> implements ISlurryHandler
	{
		TankHandler(IEnderTankInfo tank)
		{
			super(tank, CAPABILITY, "slurry", SlurryStack.EMPTY, SlurryStack::readFromNBT);
		}

		@Override
		protected ISlurryHandler wrap(boolean canInsert, boolean canExtract)
		{
			return new WrapperSlurryHandler(this, canInsert, canExtract);
		}
	}
}
