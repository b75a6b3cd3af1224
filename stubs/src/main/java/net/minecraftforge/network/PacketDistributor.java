// Stand-in for Forge's choice of who receives a packet.
package net.minecraftforge.network;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.ServerLifecycleHooks;

public class PacketDistributor<T> {
	/**
	 * Only PLAYER and ALL; Forge also offers targets such as SERVER, DIMENSION, NEAR and
	 * TRACKING_ENTITY.
	 */
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>();

	public PacketTarget with(Supplier<T> input) {
		ServerPlayer player = (ServerPlayer) input.get();
		return new PacketTarget(packet -> player.f_8906_.m_141995_(packet));
	}

	public PacketTarget noArg() {
		return new PacketTarget(packet -> ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_().forEach(p -> p.f_8906_.m_141995_(packet)));
	}

	public record PacketTarget(Consumer<Packet<?>> packetSender) {
		public void send(Packet<?> packet) { packetSender.accept(packet); }
	}
}
