// Stand-in for Minecraft's block position.
package net.minecraft.core;

import net.minecraft.util.Mth;

public class BlockPos extends Vec3i {
	public static final BlockPos f_121853_ = new BlockPos(0, 0, 0); // ZERO

	public BlockPos(int x, int y, int z) { super(x, y, z); }

	public BlockPos(double x, double y, double z) { this(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z)); }

	public static BlockPos m_122022_(long packed) { return new BlockPos((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38)); } // of

	public long m_121878_() { return ((long) m_123341_() & 0x3FFFFFF) << 38 | ((long) m_123343_() & 0x3FFFFFF) << 12 | m_123342_() & 0xFFF; } // asLong

	/**
	 * Always a new object, even for a zero offset, where Minecraft returns this position itself.
	 */
	public BlockPos m_142082_(int dx, int dy, int dz) { return new BlockPos(m_123341_() + dx, m_123342_() + dy, m_123343_() + dz); } // offset

	public BlockPos m_142300_(Direction direction) { return m_5484_(direction, 1); } // relative

	public BlockPos m_5484_(Direction direction, int n) { // relative
		return m_142082_(direction.m_122429_() * n, direction.m_122430_() * n, direction.m_122431_() * n);
	}

	public BlockPos m_6630_(int n) { return m_142082_(0, n, 0); } // above

	public BlockPos m_7494_() { return m_6630_(1); } // above

	public BlockPos m_7495_() { return m_6630_(-1); } // below

	public BlockPos m_141950_(Vec3i v) { return m_142082_(-v.m_123341_(), -v.m_123342_(), -v.m_123343_()); } // subtract

	public BlockPos m_7724_(Vec3i v) { // cross
		int x = m_123341_(), y = m_123342_(), z = m_123343_();
		return new BlockPos(y * v.m_123343_() - z * v.m_123342_(), z * v.m_123341_() - x * v.m_123343_(), x * v.m_123342_() - y * v.m_123341_());
	}
}
