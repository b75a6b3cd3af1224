// Stand-in for Minecraft's axis-aligned bounding box.
package net.minecraft.world.phys;

import java.util.Arrays;
import java.util.Optional;

import net.minecraft.core.BlockPos;

public class AABB {
	public final double f_82288_; // minX
	public final double f_82289_; // minY
	public final double f_82290_; // minZ
	public final double f_82291_; // maxX
	public final double f_82292_; // maxY
	public final double f_82293_; // maxZ

	public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.f_82288_ = Math.min(x1, x2);
		this.f_82289_ = Math.min(y1, y2);
		this.f_82290_ = Math.min(z1, z2);
		this.f_82291_ = Math.max(x1, x2);
		this.f_82292_ = Math.max(y1, y2);
		this.f_82293_ = Math.max(z1, z2);
	}

	public AABB(BlockPos pos) { this(pos, pos.m_142082_(1, 1, 1)); }

	public AABB(BlockPos from, BlockPos to) { this(from.m_123341_(), from.m_123342_(), from.m_123343_(), to.m_123341_(), to.m_123342_(), to.m_123343_()); }

	public AABB m_82386_(double x, double y, double z) { // move
		return new AABB(f_82288_ + x, f_82289_ + y, f_82290_ + z, f_82291_ + x, f_82292_ + y, f_82293_ + z);
	}

	public AABB m_82338_(BlockPos pos) { return m_82386_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()); } // move

	public AABB m_82400_(double d) { return new AABB(f_82288_ - d, f_82289_ - d, f_82290_ - d, f_82291_ + d, f_82292_ + d, f_82293_ + d); } // inflate

	public boolean m_82381_(AABB o) { // intersects
		return f_82288_ < o.f_82291_ && f_82291_ > o.f_82288_ && f_82289_ < o.f_82292_ && f_82292_ > o.f_82289_ && f_82290_ < o.f_82293_ && f_82293_ > o.f_82290_;
	}

	public boolean m_82390_(Vec3 v) { // contains
		return v.f_82479_ >= f_82288_ && v.f_82479_ < f_82291_ && v.f_82480_ >= f_82289_ && v.f_82480_ < f_82292_ && v.f_82481_ >= f_82290_ && v.f_82481_ < f_82293_;
	}

	public Optional<Vec3> m_82371_(Vec3 from, Vec3 to) { // clip
		double[] b = bounds(), o = {from.f_82479_, from.f_82480_, from.f_82481_}, d = {to.f_82479_ - o[0], to.f_82480_ - o[1], to.f_82481_ - o[2]};
		double enter = 0, exit = 1;
		for (int i = 0; i < 3; i++) {
			if (d[i] == 0) {
				if (o[i] < b[i] || o[i] > b[i + 3]) return Optional.empty();
				continue;
			}
			double t1 = (b[i] - o[i]) / d[i], t2 = (b[i + 3] - o[i]) / d[i];
			enter = Math.max(enter, Math.min(t1, t2));
			exit = Math.min(exit, Math.max(t1, t2));
		}
		// A start point inside the box comes back as the hit here, where Minecraft's clip finds no
		// entry face and returns empty.
		return enter > exit ? Optional.empty() : Optional.of(from.m_82520_(d[0] * enter, d[1] * enter, d[2] * enter));
	}

	private double[] bounds() {
		return new double[] {f_82288_, f_82289_, f_82290_, f_82291_, f_82292_, f_82293_};
	}

	@Override
	public boolean equals(Object o) { return o instanceof AABB b && Arrays.equals(bounds(), b.bounds()); }

	@Override
	public int hashCode() { return Arrays.hashCode(bounds()); }
}
