// Stand-in for Mojang's 3x3 float matrix for normals.
package com.mojang.math;

public class Matrix3f {
	final float[][] m = new float[3][3];

	/**
	 * Starts as identity here, while Mojang's no-argument matrix starts as all zeros until it is
	 * set to identity.
	 */
	public Matrix3f() { for (int i = 0; i < 3; i++) m[i][i] = 1F; }

	public Matrix3f(Matrix3f other) { for (int i = 0; i < 3; i++) m[i] = other.m[i].clone(); }

	static float[][] rotation(Quaternion q) {
		float i = q.m_80140_(), j = q.m_80150_(), k = q.m_80153_(), r = q.m_80156_();
		return new float[][] {
			{1 - 2 * (j * j + k * k), 2 * (i * j - k * r), 2 * (i * k + j * r)},
			{2 * (i * j + k * r), 1 - 2 * (i * i + k * k), 2 * (j * k - i * r)},
			{2 * (i * k - j * r), 2 * (j * k + i * r), 1 - 2 * (i * i + j * j)}};
	}

	public void m_8178_(Quaternion q) { multiply(rotation(q)); } // mul

	public void scale(float x, float y, float z) { multiply(new float[][] {{x, 0, 0}, {0, y, 0}, {0, 0, z}}); }

	private void multiply(float[][] other) {
		float[][] result = new float[3][3];
		for (int r = 0; r < 3; r++)
			for (int c = 0; c < 3; c++)
				for (int k = 0; k < 3; k++) result[r][c] += m[r][k] * other[k][c];
		for (int r = 0; r < 3; r++) m[r] = result[r];
	}

	public float[] transform(float x, float y, float z) {
		float[] v = {x, y, z}, out = new float[3];
		for (int r = 0; r < 3; r++)
			for (int c = 0; c < 3; c++) out[r] += m[r][c] * v[c];
		return out;
	}
}
