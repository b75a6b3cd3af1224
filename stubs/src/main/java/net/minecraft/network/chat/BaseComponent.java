// Stand-in for Minecraft's base text component: siblings and formatting.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;

public abstract class BaseComponent implements MutableComponent {
	private final List<Component> siblings = new ArrayList<>();
	private final List<ChatFormatting> formatting = new ArrayList<>();

	protected abstract BaseComponent m_6879_(); // plainCopy

	@Override
	public List<Component> getSiblings() { return siblings; }

	public List<ChatFormatting> getFormatting() { return formatting; }

	@Override
	public MutableComponent m_130940_(ChatFormatting format) { // withStyle
		// Keeps formats in a list; the game merges each into the component's Style.
		formatting.add(format);
		return this;
	}

	@Override
	public MutableComponent m_7220_(Component sibling) { // append
		siblings.add(sibling);
		return this;
	}

	@Override
	public MutableComponent m_6881_() { // copy
		BaseComponent copy = m_6879_();
		copy.siblings.addAll(siblings);
		copy.formatting.addAll(formatting);
		return copy;
	}
}
