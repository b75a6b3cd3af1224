// Stand-in for Minecraft's double vector.
package net.minecraft.world.phys;

import net.minecraft.core.Vec3i;
import net.minecraft.util.Mth;

public class Vec3 {
	public static final Vec3 f_82478_ = new Vec3(0, 0, 0); // ZERO
	public final double f_82479_; // x
	public final double f_82480_; // y
	public final double f_82481_; // z

	/**
	 * There is no equals override here, so two vectors with the same components are unequal,
	 * unlike Minecraft's Vec3.
	 */
	public Vec3(double x, double y, double z) {
		this.f_82479_ = x;
		this.f_82480_ = y;
		this.f_82481_ = z;
	}

	public static Vec3 m_82512_(Vec3i v) { return new Vec3(v.m_123341_() + 0.5, v.m_123342_() + 0.5, v.m_123343_() + 0.5); } // atCenterOf

	public static Vec3 m_82498_(float xRot, float yRot) { // directionFromRotation
		float pitch = xRot * (float) Math.PI / 180F, yaw = yRot * (float) Math.PI / 180F, cos = Mth.m_14089_(pitch);
		return new Vec3(-Mth.m_14031_(yaw) * cos, -Mth.m_14031_(pitch), Mth.m_14089_(yaw) * cos);
	}

	public Vec3 m_82520_(double x, double y, double z) { return new Vec3(f_82479_ + x, f_82480_ + y, f_82481_ + z); } // add

	public Vec3 m_82549_(Vec3 v) { return m_82520_(v.f_82479_, v.f_82480_, v.f_82481_); } // add

	public Vec3 m_82546_(Vec3 v) { return m_82520_(-v.f_82479_, -v.f_82480_, -v.f_82481_); } // subtract

	public Vec3 m_82542_(double x, double y, double z) { return new Vec3(f_82479_ * x, f_82480_ * y, f_82481_ * z); } // multiply

	public Vec3 m_82490_(double factor) { return m_82542_(factor, factor, factor); } // scale

	public double m_82526_(Vec3 v) { return f_82479_ * v.f_82479_ + f_82480_ * v.f_82480_ + f_82481_ * v.f_82481_; } // dot

	public double m_82553_() { return Math.sqrt(m_82526_(this)); } // length

	public Vec3 m_82541_() { // normalize
		double length = m_82553_();
		return length < 1.0E-4 ? f_82478_ : m_82490_(1 / length);
	}

	public double m_82557_(Vec3 v) { // distanceToSqr
		Vec3 d = m_82546_(v);
		return d.m_82526_(d);
	}

	public double m_82554_(Vec3 v) { return Math.sqrt(m_82557_(v)); } // distanceTo
}
