// Stand-in for Minecraft's block rotation.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Rotation {
	NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

	public Direction m_55954_(Direction direction) { // rotate: a quarter turn clockwise per step about the vertical axis
		for (int i = 0; i < ordinal(); i++) direction = Direction.m_122372_(-direction.m_122431_(), direction.m_122430_(), direction.m_122429_());
		return direction;
	}
}
