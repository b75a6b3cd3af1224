/*
 * Registers Mekanism infusion storage when the storeMekanismInfusion config option is on. Each
 * tank gets a ChemicalTankHandler given the infusion capability, the name "infusion", the empty
 * infusion stack, its NBT reader and the wrapper constructor.
 */
package dallelin.endertanks.modintegration.handlers.mekanism;

import mekanism.api.chemical.infuse.IInfusionHandler;
import mekanism.api.chemical.infuse.InfusionStack;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;

import dallelin.endertanks.Configuration;
import dallelin.endertanks.api.HandlerRegistry;

public class TypeInfusion
{
	static final Capability<IInfusionHandler> CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {});

	public static void init()
	{
		if (Configuration.INTEGRATION.storeMekanismInfusion.get() && IInfusionHandler.class != null)
			HandlerRegistry.register(CAPABILITY, tank -> new ChemicalTankHandler<>(tank, CAPABILITY, IInfusionHandler.class, "infusion", InfusionStack.EMPTY, InfusionStack::readFromNBT, WrapperInfusionHandler::new));
	}
}
