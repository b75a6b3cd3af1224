// Stand-in for Minecraft's world border.
package net.minecraft.world.level.border;

import net.minecraft.core.BlockPos;

public class WorldBorder {
	private double size = 5.9999968E7D;

	public boolean m_61937_(BlockPos pos) { // isWithinBounds
		// Always centred on origin, unlike Minecraft's border.
		double half = size / 2D;
		return pos.m_123341_() + 1 > -half && pos.m_123341_() < half && pos.m_123343_() + 1 > -half && pos.m_123343_() < half;
	}

	public void m_61917_(double size) { this.size = size; } // setSize
}
