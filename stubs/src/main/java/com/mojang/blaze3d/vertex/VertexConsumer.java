// Stand-in for Mojang's vertex sink.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Matrix3f;
import com.mojang.math.Matrix4f;

/**
 * Only position, color and normal setters here; Mojang's interface also sets texture, overlay and
 * light coordinates.
 */
public interface VertexConsumer {
	VertexConsumer m_5483_(double x, double y, double z); // vertex

	VertexConsumer m_85950_(float red, float green, float blue, float alpha); // color

	VertexConsumer m_5601_(float x, float y, float z); // normal

	void m_5752_(); // endVertex

	default VertexConsumer m_85982_(Matrix4f matrix, float x, float y, float z) { // vertex
		float[] v = matrix.transform(x, y, z);
		return m_5483_(v[0], v[1], v[2]);
	}

	default VertexConsumer m_85977_(Matrix3f matrix, float x, float y, float z) { // normal
		float[] n = matrix.transform(x, y, z);
		return m_5601_(n[0], n[1], n[2]);
	}
}
