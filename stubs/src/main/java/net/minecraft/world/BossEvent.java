// Stand-in for Minecraft's boss bar: its id and progress.
package net.minecraft.world;

import java.util.UUID;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
	private final UUID id = UUID.randomUUID();
	protected float f_146638_ = 1F; // progress

	public BossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {}

	public UUID m_18860_() { return id; } // getId

	public void m_142711_(float progress) { f_146638_ = progress; } // setProgress

	/**
	 * Ignores the flag and changes nothing, unlike Minecraft, which stores it.
	 */
	public BossEvent m_7003_(boolean darken) { return this; } // setDarkenScreen

	public enum BossBarColor { PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE }

	public enum BossBarOverlay { PROGRESS, NOTCHED_6, NOTCHED_10, NOTCHED_12, NOTCHED_20 }
}
