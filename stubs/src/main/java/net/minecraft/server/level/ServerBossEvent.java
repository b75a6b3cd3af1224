// Stand-in for Minecraft's server boss bar: the players who see it, each sent the bar and its changes.
package net.minecraft.server.level;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBossEventPacket;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
	private final Set<ServerPlayer> players = new LinkedHashSet<>();

	public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) { super(name, color, overlay); }

	@Override
	public void m_142711_(float progress) {
		if (progress == f_146638_) return;
		super.m_142711_(progress);
		players.forEach(player -> player.f_8906_.m_141995_(new ClientboundBossEventPacket(m_18860_(), ClientboundBossEventPacket.Operation.UPDATE_PROGRESS, progress)));
	}

	public void m_6539_(ServerPlayer player) { // addPlayer
		// Sends regardless of visibility; the game only sends while the bar is visible.
		if (players.add(player)) player.f_8906_.m_141995_(new ClientboundBossEventPacket(m_18860_(), ClientboundBossEventPacket.Operation.ADD, f_146638_));
	}

	public void m_6543_(ServerPlayer player) { // removePlayer
		if (players.remove(player)) player.f_8906_.m_141995_(new ClientboundBossEventPacket(m_18860_(), ClientboundBossEventPacket.Operation.REMOVE, f_146638_));
	}

	public Collection<ServerPlayer> m_8324_() { return Collections.unmodifiableCollection(players); } // getPlayers
}
