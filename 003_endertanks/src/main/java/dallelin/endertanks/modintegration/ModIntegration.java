/*
 * Runs optional integrations when constructed. Each handler class named under the base package
 * prefix is loaded by reflection and its static no-argument init method is called. The probe
 * class's sendComms is then called only when the theoneprobe mod is loaded. Every Throwable is
 * caught, so a missing class or a failing call skips that one integration and the rest still run.
 */
package dallelin.endertanks.modintegration;

import net.minecraftforge.fml.ModList;

import dallelin.endertanks.EnderTanks;

public class ModIntegration
{
	private static final String base = "dallelin.endertanks.modintegration.";

	public ModIntegration()
	{
		loadAPIs();
		sendComms();
	}

	private void loadAPIs()
	{
		ClassLoader classLoader = EnderTanks.class.getClassLoader();
		loadAPI(classLoader, "handlers.TypeFluid", "init");
		loadAPI(classLoader, "handlers.mekanism.TypeGas", "init");
		loadAPI(classLoader, "handlers.mekanism.TypeInfusion", "init");
		loadAPI(classLoader, "handlers.mekanism.TypePigment", "init");
		loadAPI(classLoader, "handlers.mekanism.TypeSlurry", "init");
	}

	private void loadAPI(ClassLoader classLoader, String name, String method)
	{
		try
		{
			classLoader.loadClass(base + name).getMethod(method).invoke(null);
		}
		catch (Throwable t) {}
	}

	private void sendComms()
	{
		ClassLoader classLoader = EnderTanks.class.getClassLoader();
		if (ModList.get().isLoaded("theoneprobe")) sendIsolatedComms(classLoader, "theoneprobe.TheOneProbe_Active");
	}

	private void sendIsolatedComms(ClassLoader classLoader, String name)
	{
		try
		{
			classLoader.loadClass(base + name).getMethod("sendComms").invoke(null);
		}
		catch (Throwable t) {}
	}
}
