/*
 * Sends The One Probe an inter-mod message holding a callback. Once the probe runs it with its
 * API, the callback registers the tank data provider and the element factory.
 */
package dallelin.endertanks.modintegration.theoneprobe;

import java.util.function.Function;

import mcjty.theoneprobe.api.ITheOneProbe;

import net.minecraftforge.fml.InterModComms;

public class TheOneProbe_Active
{
	public static void sendComms()
	{
		InterModComms.sendTo("theoneprobe", "getTheOneProbe", () -> (Function<ITheOneProbe, Void>) probe -> {
			probe.registerProvider(OneProbeDataProvider.INSTANCE);
			probe.registerElementFactory(new OneProbeDataProvider.ElementFactoryTankInfo());
			return null;
		});
	}
}
