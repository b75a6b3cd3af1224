// Stand-in for Minecraft's chat formatting codes.
package net.minecraft;

public enum ChatFormatting {
	BLACK, DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY, DARK_GRAY, BLUE, GREEN, AQUA, RED, LIGHT_PURPLE, YELLOW, WHITE,
	OBFUSCATED, BOLD, STRIKETHROUGH, UNDERLINE, ITALIC, RESET;

	@Override
	public String toString() { return "\u00a7" + (ordinal() < 16 ? Character.forDigit(ordinal(), 16) : "klmnor".charAt(ordinal() - 16)); }
}
