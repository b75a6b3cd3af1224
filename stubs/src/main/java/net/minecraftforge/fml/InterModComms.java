// Stand-in for Forge's inter-mod messages: queued while mods enqueue, handed to each receiving mod when it processes them.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class InterModComms {
	private static final List<IMCMessage> MESSAGES = new ArrayList<>();

	public record IMCMessage(String senderModId, String modId, String method, Supplier<?> messageSupplier) {}

	public static boolean sendTo(String modId, String method, Supplier<?> thing) {
		if (!ModList.get().isLoaded(modId)) return false;
		FMLJavaModLoadingContext context = FMLJavaModLoadingContext.get();
		MESSAGES.add(new IMCMessage(context == null ? "minecraft" : context.getModId(), modId, method, thing));
		return true;
	}

	public static Stream<IMCMessage> getMessages(String modId) {
		List<IMCMessage> mine = MESSAGES.stream().filter(m -> m.modId().equals(modId)).toList();
		MESSAGES.removeAll(mine);
		return mine.stream();
	}
}
