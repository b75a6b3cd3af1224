package dallelin.endertanks.modintegration.handlers.mekanism;

import mekanism.api.chemical.gas.Gas;
import mekanism.api.chemical.gas.IGasHandler;
import mekanism.api.chemical.gas.GasStack;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;

import dallelin.endertanks.Configuration;
import dallelin.endertanks.api.HandlerRegistry;
import dallelin.endertanks.api.IEnderTankInfo;

public class TypeGas
{
	static final Capability<IGasHandler> CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {});

	/**
	 * Reached only by reflection from ModIntegration.loadAPI, which swallows any error if the
	 * Mekanism gas API cannot be resolved.
	 */
	public static void init()
	{
		if (Configuration.INTEGRATION.storeMekanismGas.get() && IGasHandler.class != null)
			HandlerRegistry.register(CAPABILITY, TankHandler::new);
	}

	static class TankHandler extends ChemicalTankHandler<Gas, GasStack, IGasHandler> implements IGasHandler
	{
		TankHandler(IEnderTankInfo tank)
		{
			super(tank, CAPABILITY, "gas", GasStack.EMPTY, GasStack::readFromNBT);
		}

		@Override
		protected IGasHandler wrap(boolean canInsert, boolean canExtract)
		{
			return new WrapperGasHandler(this, canInsert, canExtract);
		}
	}
}
