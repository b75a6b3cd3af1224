// Stand-in for Mojang's rotation quaternion.
package com.mojang.math;

/**
 * Only builds and reads its parts; Mojang's quaternion can also multiply and conjugate.
 */
public class Quaternion {
	private final float i, j, k, r;

	public Quaternion(float i, float j, float k, float r) {
		this.i = i;
		this.j = j;
		this.k = k;
		this.r = r;
	}

	public Quaternion(Vector3f axis, float angle, boolean degrees) {
		float half = (degrees ? (float) Math.toRadians(angle) : angle) / 2F;
		float sin = (float) Math.sin(half);
		this.i = axis.m_122239_() * sin;
		this.j = axis.m_122260_() * sin;
		this.k = axis.m_122269_() * sin;
		this.r = (float) Math.cos(half);
	}

	public float m_80140_() { return i; } // i

	public float m_80150_() { return j; } // j

	public float m_80153_() { return k; } // k

	public float m_80156_() { return r; } // r
}
