// Stand-in for Minecraft's scoreboard team.
package net.minecraft.world.scores;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;

public record PlayerTeam(String m_5758_) { // getName
	public Component m_83364_() { return new TextComponent(m_5758_); } // getDisplayName
}
