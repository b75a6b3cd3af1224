// Stand-in for Minecraft's direction: the six block faces with their unit normals.
package net.minecraft.core;

import java.util.Locale;

import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	private final Vec3i normal;

	Direction(int x, int y, int z) { this.normal = new Vec3i(x, y, z); }

	public static Direction m_122376_(int value) { return values()[Math.abs(value % 6)]; } // from3DDataValue

	public static Direction m_122372_(int x, int y, int z) { // fromNormal
		for (Direction d : values()) if (d.m_122429_() == x && d.m_122430_() == y && d.m_122431_() == z) return d;
		return null;
	}

	public static Direction m_122378_(float x, float y, float z) { // getNearest
		Direction best = NORTH;
		float max = Float.MIN_VALUE;
		for (Direction d : values()) {
			float dot = x * d.m_122429_() + y * d.m_122430_() + z * d.m_122431_();
			if (dot > max) {
				max = dot;
				best = d;
			}
		}
		return best;
	}

	public Direction m_122424_() { return values()[ordinal() ^ 1]; } // getOpposite

	public Vec3i m_122436_() { return normal; } // getNormal

	public int m_122429_() { return normal.m_123341_(); } // getStepX

	public int m_122430_() { return normal.m_123342_(); } // getStepY

	public int m_122431_() { return normal.m_123343_(); } // getStepZ

	public AxisDirection m_122421_() { return m_122429_() + m_122430_() + m_122431_() > 0 ? AxisDirection.POSITIVE : AxisDirection.NEGATIVE; } // getAxisDirection

	public Axis m_122434_() { return m_122429_() != 0 ? Axis.X : m_122430_() != 0 ? Axis.Y : Axis.Z; } // getAxis

	@Override
	public String m_7912_() { return name().toLowerCase(Locale.ROOT); } // getSerializedName

	public enum Axis {
		X, Y, Z
	}

	public enum AxisDirection {
		POSITIVE, NEGATIVE
	}
}
