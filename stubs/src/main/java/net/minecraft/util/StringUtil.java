// Stand-in for Minecraft's string helpers.
package net.minecraft.util;

public class StringUtil {
	public static boolean m_14408_(String s) { return s == null || s.isEmpty(); } // isNullOrEmpty
}
