// Stand-in for Minecraft's server player.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.Connection;
import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundChatPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_; // server
	public final ServerPlayerGameMode f_8941_; // gameMode
	public ServerGamePacketListenerImpl f_8906_; // connection

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, profile);
		this.f_8924_ = server;
		this.f_8941_ = new ServerPlayerGameMode(this);
		this.f_8906_ = new ServerGamePacketListenerImpl(new Connection(), this);
	}

	public ServerLevel m_9236_() { return (ServerLevel) f_19853_; } // getLevel

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		f_8906_.m_141995_(new ClientboundChatPacket(message, actionBar ? ChatType.GAME_INFO : ChatType.SYSTEM, m_142081_()));
	}
}
