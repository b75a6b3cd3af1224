// Stand-in for Mojang's 4x4 float matrix (row-major m[row][col]), with the products the pose stack needs.
package com.mojang.math;

public class Matrix4f {
	final float[][] m = new float[4][4];

	/**
	 * Starts as identity here, while Mojang's no-argument matrix starts as all zeros until it is
	 * set to identity.
	 */
	public Matrix4f() { for (int i = 0; i < 4; i++) m[i][i] = 1F; }

	public Matrix4f(Matrix4f other) { for (int i = 0; i < 4; i++) m[i] = other.m[i].clone(); }

	public Matrix4f(Quaternion q) {
		this();
		float[][] r = Matrix3f.rotation(q);
		for (int i = 0; i < 3; i++) System.arraycopy(r[i], 0, m[i], 0, 3);
	}

	public static Matrix4f m_27632_(float x, float y, float z) { // createScaleMatrix
		Matrix4f scale = new Matrix4f();
		scale.m[0][0] = x;
		scale.m[1][1] = y;
		scale.m[2][2] = z;
		return scale;
	}

	public static Matrix4f m_27653_(float x, float y, float z) { // createTranslateMatrix
		Matrix4f move = new Matrix4f();
		move.m[0][3] = x;
		move.m[1][3] = y;
		move.m[2][3] = z;
		return move;
	}

	public void m_27644_(Matrix4f other) { // multiply
		float[][] result = new float[4][4];
		for (int r = 0; r < 4; r++)
			for (int c = 0; c < 4; c++)
				for (int k = 0; k < 4; k++) result[r][c] += m[r][k] * other.m[k][c];
		for (int r = 0; r < 4; r++) m[r] = result[r];
	}

	public void m_27646_(Quaternion q) { m_27644_(new Matrix4f(q)); } // multiply

	public float[] transform(float x, float y, float z) {
		float[] v = {x, y, z, 1F}, out = new float[3];
		for (int r = 0; r < 3; r++)
			for (int c = 0; c < 4; c++) out[r] += m[r][c] * v[c];
		return out;
	}

	public float get(int row, int col) { return m[row][col]; }
}
