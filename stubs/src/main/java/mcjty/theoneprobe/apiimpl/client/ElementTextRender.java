// Stand-in for The One Probe's text drawing: records the text drawn and measures it at 6 pixels a character.
package mcjty.theoneprobe.apiimpl.client;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;

/**
 * Records the text instead of drawing it, and measures six pixels a character instead of using the
 * font.
 */
public class ElementTextRender {
	public static final List<Component> drawn = new ArrayList<>();

	public static void render(Component text, PoseStack matrixStack, int x, int y) { drawn.add(text); }

	public static int getWidth(Component text) { return text.getString().length() * 6; }
}
