// Stand-in for Minecraft's network connection: hands each packet to the other side in this process.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.network.protocol.Packet;

public class Connection {
	public final List<Packet<?>> sent = new ArrayList<>();
	private Consumer<Packet<?>> receiver = packet -> {};

	public void setReceiver(Consumer<Packet<?>> receiver) { this.receiver = receiver; }

	/**
	 * Delivers synchronously before returning, where the game writes the packet to a netty
	 * channel.
	 */
	public void m_129512_(Packet<?> packet) { // send
		sent.add(packet);
		receiver.accept(packet);
	}
}
