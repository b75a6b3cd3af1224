// Stand-in for Mojang's float vector, with the unit axes used for rotations.
package com.mojang.math;

public class Vector3f {
	public static final Vector3f f_122222_ = new Vector3f(-1F, 0F, 0F); // XN
	public static final Vector3f f_122223_ = new Vector3f(1F, 0F, 0F); // XP
	public static final Vector3f f_122224_ = new Vector3f(0F, -1F, 0F); // YN
	public static final Vector3f f_122225_ = new Vector3f(0F, 1F, 0F); // YP
	public static final Vector3f f_122226_ = new Vector3f(0F, 0F, -1F); // ZN
	public static final Vector3f f_122227_ = new Vector3f(0F, 0F, 1F); // ZP
	/**
	 * Final here, while Mojang's vector is mutable, with setters and in-place arithmetic.
	 */
	private final float x, y, z;

	public Vector3f(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public float m_122239_() { return x; } // x

	public float m_122260_() { return y; } // y

	public float m_122269_() { return z; } // z

	public Quaternion m_122240_(float degrees) { return new Quaternion(this, degrees, true); } // rotationDegrees

	public Quaternion m_122270_(float radians) { return new Quaternion(this, radians, false); } // rotation
}
