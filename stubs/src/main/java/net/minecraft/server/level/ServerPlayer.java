// Stand-in for Minecraft's server player.
package net.minecraft.server.level;

import java.util.OptionalInt;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;

import net.minecraft.network.Connection;
import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundChatPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkHooks;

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

	@Override
	public OptionalInt m_5893_(MenuProvider provider) {
		NetworkHooks.openGui(this, provider, data -> {});
		return f_36096_ == null ? OptionalInt.empty() : OptionalInt.of(f_36096_.f_38840_);
	}

	public void m_6915_() { // closeContainer
		Minecraft minecraft = Minecraft.m_91087_();
		if (f_36096_ == null) return;
		if (f_36096_.remote != null && minecraft.f_91074_ != null) {
			minecraft.m_91152_(null);
			f_36096_.remote.m_6877_(minecraft.f_91074_);
			minecraft.f_91074_.f_36096_ = null;
		}
		f_36096_.m_6877_(this);
		// Leaves no menu open, where the game falls back to the player's inventory menu rather
		// than null.
		f_36096_ = null;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Never checks stillValid, which closes the menu in the game's tick.
		if (f_36096_ != null) f_36096_.m_38946_();
	}
}
