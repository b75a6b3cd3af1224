// Stand-in for Minecraft's text component that can be styled and appended to.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public interface MutableComponent extends Component {
	MutableComponent m_130940_(ChatFormatting format); // withStyle

	MutableComponent m_7220_(Component sibling); // append
}
