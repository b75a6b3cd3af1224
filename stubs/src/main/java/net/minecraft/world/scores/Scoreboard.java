// Stand-in for Minecraft's scoreboard: its teams and which team each player is on.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;

public class Scoreboard {
	private final Map<String, PlayerTeam> teams = new HashMap<>();
	private final Map<String, PlayerTeam> teamsByPlayer = new HashMap<>();

	@Nullable
	public PlayerTeam m_83489_(String name) { return teams.get(name); } // getPlayerTeam

	public PlayerTeam m_83492_(String name) { return teams.computeIfAbsent(name, PlayerTeam::new); } // addPlayerTeam

	public boolean m_6546_(String player, PlayerTeam team) { return teamsByPlayer.put(player, team) != team; } // addPlayerToTeam

	@Nullable
	public PlayerTeam m_83500_(String player) { return teamsByPlayer.get(player); } // getPlayersTeam

	/**
	 * Writes one tag per team holding a true flag per member; vanilla saves teams in a different
	 * layout.
	 */
	public CompoundTag save() {
		CompoundTag tag = new CompoundTag();
		teams.keySet().forEach(name -> tag.m_128365_(name, new CompoundTag()));
		teamsByPlayer.forEach((player, team) -> tag.m_128469_(team.m_5758_()).m_128379_(player, true));
		return tag;
	}

	public void load(CompoundTag tag) {
		for (String name : tag.m_128431_()) {
			PlayerTeam team = m_83492_(name);
			tag.m_128469_(name).m_128431_().forEach(player -> m_6546_(player, team));
		}
	}
}
