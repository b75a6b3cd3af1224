/*
 * Registers Mekanism slurry storage when the storeMekanismSlurry config option is on. Each tank
 * gets a ChemicalTankHandler given the slurry capability, the name "slurry", the empty slurry
 * stack, its NBT reader and the wrapper constructor.
 */
package dallelin.endertanks.modintegration.handlers.mekanism;

import mekanism.api.chemical.slurry.ISlurryHandler;
import mekanism.api.chemical.slurry.SlurryStack;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;

import dallelin.endertanks.Configuration;
import dallelin.endertanks.api.HandlerRegistry;

public class TypeSlurry
{
	static final Capability<ISlurryHandler> CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {});

	public static void init()
	{
		if (Configuration.INTEGRATION.storeMekanismSlurry.get() && ISlurryHandler.class != null)
			HandlerRegistry.register(CAPABILITY, tank -> new ChemicalTankHandler<>(tank, CAPABILITY, ISlurryHandler.class, "slurry", SlurryStack.EMPTY, SlurryStack::readFromNBT, WrapperSlurryHandler::new));
	}
}
