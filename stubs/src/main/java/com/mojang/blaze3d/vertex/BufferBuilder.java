// Stand-in for Mojang's vertex buffer: keeps every finished vertex (position, colour, normal) instead of uploading it.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class BufferBuilder implements VertexConsumer {
	public record Vertex(double x, double y, double z, float[] color, float[] normal) {}

	public final List<Vertex> vertices = new ArrayList<>();
	private double x, y, z;
	private float[] color = {1F, 1F, 1F, 1F}, normal = {0F, 1F, 0F};

	@Override
	public VertexConsumer m_5483_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		return this;
	}

	@Override
	public VertexConsumer m_85950_(float red, float green, float blue, float alpha) {
		// Keeps the floats as given, whereas Mojang's VertexConsumer first converts them to 0–255
		// integers.
		this.color = new float[] {red, green, blue, alpha};
		return this;
	}

	@Override
	public VertexConsumer m_5601_(float x, float y, float z) {
		this.normal = new float[] {x, y, z};
		return this;
	}

	@Override
	public void m_5752_() { vertices.add(new Vertex(x, y, z, color, normal)); }
}
