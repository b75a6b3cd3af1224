// Stand-in for Minecraft's scoreboard: its teams and which team each player is on.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class Scoreboard {
	private final Map<String, PlayerTeam> teams = new HashMap<>();
	private final Map<String, PlayerTeam> teamsByPlayer = new HashMap<>();

	@Nullable
	public PlayerTeam m_83489_(String name) { return teams.get(name); } // getPlayerTeam

	public PlayerTeam m_83492_(String name) { return teams.computeIfAbsent(name, PlayerTeam::new); } // addPlayerTeam

	public boolean m_6546_(String player, PlayerTeam team) { return teamsByPlayer.put(player, team) != team; } // addPlayerToTeam

	@Nullable
	public PlayerTeam m_83500_(String player) { return teamsByPlayer.get(player); } // getPlayersTeam
}
