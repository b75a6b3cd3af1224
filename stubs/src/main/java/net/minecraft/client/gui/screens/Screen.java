// Stand-in for Minecraft's screen.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected final Component f_96539_; // title
	/**
	 * Starts at a fixed size, unlike Minecraft, where a screen's size stays zero until init.
	 */
	public int f_96543_ = 427, f_96544_ = 240; // width, height
	protected Minecraft f_96541_; // minecraft
	public final List<String> drawn = new ArrayList<>();
	protected final Font f_96547_ = new Font(drawn); // font

	protected Screen(Component title) { this.f_96539_ = title; }

	public Component m_96636_() { return f_96539_; } // getTitle

	public void m_6575_(Minecraft minecraft, int width, int height) { // init
		this.f_96541_ = minecraft;
		this.f_96543_ = width;
		this.f_96544_ = height;
		m_7856_();
	}

	protected void m_7856_() {} // init

	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {} // render

	public void m_7333_(PoseStack poseStack) {} // renderBackground

	/**
	 * Records the bound texture and rectangle instead of drawing them.
	 */
	public void m_93228_(PoseStack poseStack, int x, int y, int u, int v, int width, int height) { drawn.add(RenderSystem.shaderTextures[0] + " " + x + "," + y + " " + u + "," + v + " " + width + "x" + height); } // blit

	public void m_93208_(PoseStack poseStack, Font font, String text, int x, int y, int color) { drawn.add(text + " centred at " + x + "," + y); } // drawCenteredString
}
