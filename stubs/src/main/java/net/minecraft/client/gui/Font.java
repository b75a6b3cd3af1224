// Stand-in for Minecraft's font: records each text drawn on its screen.
package net.minecraft.client.gui;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;

public class Font {
	private final List<String> drawn;

	public Font(List<String> drawn) { this.drawn = drawn; }

	public int m_92889_(PoseStack poseStack, Component text, float x, float y, int color) { // draw
		drawn.add(text.getString() + " at " + (int) x + "," + (int) y);
		// Advances six units per character, where Minecraft measures each glyph's width.
		return (int) x + text.getString().length() * 6;
	}
}
