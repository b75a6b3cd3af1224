// Stand-in for Minecraft's server side of a player's connection.
package net.minecraft.server.network;

import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	public final Connection f_9742_; // connection
	public final ServerPlayer f_9743_; // player

	public ServerGamePacketListenerImpl(Connection connection, ServerPlayer player) {
		this.f_9742_ = connection;
		this.f_9743_ = player;
	}

	public void m_141995_(Packet<?> packet) { f_9742_.m_129512_(packet); } // send
}
