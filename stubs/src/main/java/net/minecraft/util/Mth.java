// Stand-in for Minecraft's math helpers.
package net.minecraft.util;

public class Mth {
	/**
	 * Exact, as is the cosine below; Minecraft reads both from a lookup table, giving slightly
	 * different values.
	 */
	public static float m_14031_(float value) { return (float) Math.sin(value); } // sin

	public static float m_14089_(float value) { return (float) Math.cos(value); } // cos

	public static float m_14116_(float value) { return (float) Math.sqrt(value); } // sqrt

	public static float m_14154_(float value) { return Math.abs(value); } // abs

	public static int m_14167_(float value) { return (int) Math.ceil(value); } // ceil

	public static int m_14107_(double value) { return (int) Math.floor(value); } // floor

	public static int m_14045_(int value, int min, int max) { return value < min ? min : Math.min(value, max); } // clamp

	public static float m_14036_(float value, float min, float max) { return value < min ? min : Math.min(value, max); } // clamp

	public static float m_14179_(float delta, float start, float end) { return start + delta * (end - start); } // lerp
}
