/*
 * Registers Mekanism gas storage when the storeMekanismGas config option is on. Each tank gets a
 * ChemicalTankHandler built from the gas capability, the name "gas", the empty gas stack, the NBT
 * reader and the wrapper constructor.
 */
package dallelin.endertanks.modintegration.handlers.mekanism;

import mekanism.api.chemical.gas.IGasHandler;
import mekanism.api.chemical.gas.GasStack;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;

import dallelin.endertanks.Configuration;
import dallelin.endertanks.api.HandlerRegistry;

public class TypeGas
{
	static final Capability<IGasHandler> CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {});

	public static void init()
	{
		if (Configuration.INTEGRATION.storeMekanismGas.get() && IGasHandler.class != null)
			HandlerRegistry.register(CAPABILITY, tank -> new ChemicalTankHandler<>(tank, CAPABILITY, IGasHandler.class, "gas", GasStack.EMPTY, GasStack::readFromNBT, WrapperGasHandler::new));
	}
}
