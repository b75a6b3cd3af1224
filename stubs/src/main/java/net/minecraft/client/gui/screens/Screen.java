// Stand-in for Minecraft's screen.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected final Component f_96539_; // title
	public int f_96543_ = 427, f_96544_ = 240; // width, height

	protected Screen(Component title) { this.f_96539_ = title; }

	public Component m_96636_() { return f_96539_; } // getTitle
}
