// Stand-in for Forge's per-mod loading context, set by the launcher while it constructs each mod.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
	/**
	 * One static context for every thread, set by the launcher; Forge's get() gives the context of
	 * the mod loading on the calling thread.
	 */
	private static FMLJavaModLoadingContext current;
	private final IEventBus modEventBus = new EventBus();
	private final String modId;

	public FMLJavaModLoadingContext(String modId) { this.modId = modId; }

	public static FMLJavaModLoadingContext get() { return current; }

	public static void set(FMLJavaModLoadingContext context) { current = context; }

	public IEventBus getModEventBus() { return modEventBus; }

	public String getModId() { return modId; }
}
