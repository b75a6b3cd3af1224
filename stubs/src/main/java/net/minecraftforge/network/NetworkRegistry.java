// Stand-in for Forge's registry of mod network channels.
package net.minecraftforge.network;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.network.protocol.game.ClientboundCustomPayloadPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
	private static final Map<ResourceLocation, SimpleChannel> CHANNELS = new HashMap<>();

	public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion, Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
		if (CHANNELS.containsKey(name)) throw new IllegalArgumentException("Network channel " + name + " already registered");
		// The version supplier and both predicates are ignored; Forge uses them to check the
		// channel version with the other side.
		SimpleChannel channel = new SimpleChannel(name);
		CHANNELS.put(name, channel);
		return channel;
	}

	public static Map<ResourceLocation, SimpleChannel> getChannels() { return CHANNELS; }

	public static void receiveOnClient(ClientboundCustomPayloadPacket packet) {
		SimpleChannel channel = CHANNELS.get(packet.m_132042_());
		if (channel != null) channel.receive(packet.m_132045_(), new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
	}
}
