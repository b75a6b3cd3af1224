// Stand-in for Forge's simple mod channel: an index byte then the message's own bytes, decoded and handled on the receiving side.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.game.ClientboundCustomPayloadPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Message<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

	private final ResourceLocation name;
	private final Map<Class<?>, Message<?>> byType = new HashMap<>();
	private final Map<Integer, Message<?>> byIndex = new HashMap<>();

	public SimpleChannel(ResourceLocation name) { this.name = name; }

	public ResourceLocation getName() { return name; }

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		Message<M> message = new Message<>(index, encoder, decoder, handler);
		byType.put(type, message);
		byIndex.put(index, message);
	}

	@SuppressWarnings("unchecked")
	public <M> ClientboundCustomPayloadPacket toVanillaPacket(M message) {
		Message<M> codec = (Message<M>) byType.get(message.getClass());
		if (codec == null) throw new IllegalArgumentException("Unregistered message " + message.getClass().getName());
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		buffer.writeByte(codec.index());
		codec.encoder().accept(message, buffer);
		return new ClientboundCustomPayloadPacket(name, buffer);
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) { target.send(toVanillaPacket(message)); }

	@SuppressWarnings("unchecked")
	public void receive(FriendlyByteBuf buffer, NetworkEvent.Context context) {
		Message<Object> codec = (Message<Object>) byIndex.get((int) buffer.readByte());
		// An unknown index is dropped without a word; Forge logs an error for it.
		if (codec == null) return;
		Object message = codec.decoder().apply(buffer);
		codec.handler().accept(message, () -> context);
	}
}
