// Stand-in for Minecraft's text component: its own contents followed by its siblings.
package net.minecraft.network.chat;

import java.util.List;

public interface Component {
	String m_6111_(); // getContents

	List<Component> getSiblings();

	MutableComponent m_6881_(); // copy

	default String getString() {
		StringBuilder text = new StringBuilder(m_6111_());
		getSiblings().forEach(sibling -> text.append(sibling.getString()));
		return text.toString();
	}
}
