// Stand-in for Mojang's pose stack: a stack of position and normal matrices.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import com.mojang.math.Matrix3f;
import com.mojang.math.Matrix4f;
import com.mojang.math.Quaternion;

public class PoseStack {
	private final Deque<Pose> poses = new ArrayDeque<>();

	public PoseStack() { poses.add(new Pose(new Matrix4f(), new Matrix3f())); }

	public void m_85837_(double x, double y, double z) { poses.getLast().pose.m_27644_(Matrix4f.m_27653_((float) x, (float) y, (float) z)); } // translate

	public void m_85841_(float x, float y, float z) { // scale
		Pose pose = poses.getLast();
		pose.pose.m_27644_(Matrix4f.m_27632_(x, y, z));
		// For a non-uniform scale, this applies 1/x, 1/y, 1/z to the normal directly, whereas
		// Mojang's also multiplies by the inverse cube root of their product. A uniform positive
		// scale leaves the normal unchanged in both.
		if (x != y || y != z) pose.normal.scale(1F / x, 1F / y, 1F / z);
		else if (x < 0) pose.normal.scale(-1F, -1F, -1F);
	}

	public void m_85845_(Quaternion rotation) { // mulPose
		Pose pose = poses.getLast();
		pose.pose.m_27646_(rotation);
		pose.normal.m_8178_(rotation);
	}

	public void m_85836_() { poses.addLast(new Pose(new Matrix4f(poses.getLast().pose), new Matrix3f(poses.getLast().normal))); } // pushPose

	public void m_85849_() { poses.removeLast(); } // popPose

	public Pose m_85850_() { return poses.getLast(); } // last

	public boolean m_85851_() { return poses.size() == 1; } // clear

	public static final class Pose {
		final Matrix4f pose;
		final Matrix3f normal;

		Pose(Matrix4f pose, Matrix3f normal) {
			this.pose = pose;
			this.normal = normal;
		}

		public Matrix4f m_85861_() { return pose; } // pose

		public Matrix3f m_85864_() { return normal; } // normal
	}
}
