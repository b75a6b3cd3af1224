// Stand-in for Minecraft's model part: its cubes (in sixteenths of a block) and child parts, drawn as quads through the pose.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public class ModelPart {
	private final List<float[]> cubes;
	private final Map<String, ModelPart> children;

	public ModelPart(List<float[]> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	public ModelPart m_171324_(String name) { // getChild
		ModelPart child = children.get(name);
		if (child == null) throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	public void m_104306_(PoseStack pose, VertexConsumer buffer, int light, int overlay, float red, float green, float blue, float alpha) { // render
		PoseStack.Pose last = pose.m_85850_();
		for (float[] c : cubes)
			for (int axis = 0; axis < 6; axis++) {
				int a = axis % 3, b = (a + 1) % 3, d = (a + 2) % 3, side = axis / 3;
				float[] n = new float[3];
				n[a] = side * 2 - 1;
				for (int k = 0; k < 4; k++) {
					float[] p = new float[3];
					p[a] = c[a + 3 * side];
					p[b] = c[b + 3 * (k >> 1)];
					p[d] = c[d + 3 * ((k ^ k >> 1) & 1)];
					// Emits only position, colour and normal; light, overlay and texture
					// coordinates are dropped, and no part pose or visibility applies, unlike
					// Minecraft.
					buffer.m_85982_(last.m_85861_(), p[0] / 16F, p[1] / 16F, p[2] / 16F).m_85950_(red, green, blue, alpha).m_85977_(last.m_85864_(), n[0], n[1], n[2]).m_5752_();
				}
			}
		for (ModelPart child : children.values()) child.m_104306_(pose, buffer, light, overlay, red, green, blue, alpha);
	}
}
