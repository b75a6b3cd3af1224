/*
 * Registers Mekanism pigment storage when the storeMekanismPigment config option is on. Each tank
 * gets a ChemicalTankHandler given the pigment capability, the name "pigment", the empty pigment
 * stack, its NBT reader and the wrapper constructor.
 */
package dallelin.endertanks.modintegration.handlers.mekanism;

import mekanism.api.chemical.pigment.IPigmentHandler;
import mekanism.api.chemical.pigment.PigmentStack;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;

import dallelin.endertanks.Configuration;
import dallelin.endertanks.api.HandlerRegistry;

public class TypePigment
{
	static final Capability<IPigmentHandler> CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {});

	public static void init()
	{
		if (Configuration.INTEGRATION.storeMekanismPigment.get() && IPigmentHandler.class != null)
			HandlerRegistry.register(CAPABILITY, tank -> new ChemicalTankHandler<>(tank, CAPABILITY, IPigmentHandler.class, "pigment", PigmentStack.EMPTY, PigmentStack::readFromNBT, WrapperPigmentHandler::new));
	}
}
