// Stand-in for Minecraft's literal text component.
package net.minecraft.network.chat;

public class TextComponent extends BaseComponent {
	private final String text;

	public TextComponent(String text) { this.text = text; }

	@Override
	public String m_6111_() { return text; } // getContents

	@Override
	protected BaseComponent m_6879_() { return new TextComponent(text); } // plainCopy
}
