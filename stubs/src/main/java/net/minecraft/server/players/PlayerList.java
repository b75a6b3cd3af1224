// Stand-in for Minecraft's list of connected players.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private final List<ServerPlayer> players = new ArrayList<>();

	/**
	 * The server is ignored, and players are added only through the list m_11314_ returns.
	 */
	public PlayerList(MinecraftServer server) {}

	public List<ServerPlayer> m_11314_() { return players; } // getPlayers

	@Nullable
	public ServerPlayer m_11259_(UUID id) { return players.stream().filter(p -> p.m_142081_().equals(id)).findFirst().orElse(null); } // getPlayer

	@Nullable
	public ServerPlayer m_11255_(String name) { // getPlayerByName
		return players.stream().filter(p -> p.m_36316_().getName().equalsIgnoreCase(name)).findFirst().orElse(null);
	}
}
