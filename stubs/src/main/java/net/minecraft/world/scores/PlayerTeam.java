// Stand-in for Minecraft's scoreboard team.
package net.minecraft.world.scores;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;

public class PlayerTeam {
	private final String name;
	private Component displayName;

	public PlayerTeam(String name) {
		this.name = name;
		this.displayName = new TextComponent(name);
	}

	public String m_5758_() { return name; } // getName

	public Component m_83364_() { return displayName; } // getDisplayName

	public void m_83353_(Component displayName) { this.displayName = displayName; } // setDisplayName
}
