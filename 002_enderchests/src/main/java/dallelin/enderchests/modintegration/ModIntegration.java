package dallelin.enderchests.modintegration;

import net.minecraftforge.fml.ModList;

import dallelin.enderchests.EnderChests;

public class ModIntegration
{
	private static final String base = "dallelin.enderchests.modintegration.";

	public ModIntegration()
	{
		sendComms();
	}

	private void sendComms()
	{
		final ClassLoader classLoader = EnderChests.class.getClassLoader();
		if (ModList.get().isLoaded("theoneprobe")) sendIsolatedComms(classLoader, "theoneprobe.TheOneProbe_Active");
	}

	// Loaded by reflection so the integration class is only touched when the other mod is present
	private void sendIsolatedComms(final ClassLoader classLoader, final String name)
	{
		try
		{
			// The target must have a public static no-argument sendComms, since invoke gets a null
			// receiver. Every Throwable, including linkage errors, is swallowed, so a failed
			// integration stays silent.
			classLoader.loadClass(base + name).getMethod("sendComms").invoke(null);
		}
		catch (java.lang.Throwable e)
		{}
	}
}
