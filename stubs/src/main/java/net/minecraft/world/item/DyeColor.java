// Stand-in for Minecraft's sixteen dye colours, by id, name and text colour.
package net.minecraft.world.item;

import java.util.Locale;

public enum DyeColor {
	WHITE(0xFFFFFF), ORANGE(0xFF681F), MAGENTA(0xFF00FF), LIGHT_BLUE(0x9AC0CD), YELLOW(0xFFFF00), LIME(0xBFFF00), PINK(0xFF69B4), GRAY(0x808080),
	LIGHT_GRAY(0xD3D3D3), CYAN(0x00FFFF), PURPLE(0xA020F0), BLUE(0x0000FF), BROWN(0x8B4513), GREEN(0x00FF00), RED(0xFF0000), BLACK(0x000000);

	private final int textColor;

	DyeColor(int textColor) { this.textColor = textColor; }

	public int m_41060_() { return ordinal(); } // getId

	public String m_41065_() { return name().toLowerCase(Locale.ROOT); } // getName

	public int m_41071_() { return textColor; } // getTextColor

	public static DyeColor m_41053_(int id) { return values()[id < 0 || id >= 16 ? 0 : id]; } // byId

	public static DyeColor m_41057_(String name, DyeColor fallback) { // byName
		for (DyeColor color : values()) if (color.m_41065_().equals(name)) return color;
		return fallback;
	}
}
