// Stand-in for Minecraft's builder of a model part's cubes.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
	/**
	 * Only box corners kept; Minecraft also records texture offsets and mirroring.
	 */
	final List<float[]> cubes = new ArrayList<>();

	public static CubeListBuilder m_171558_() { return new CubeListBuilder(); } // create

	public CubeListBuilder m_171481_(float x, float y, float z, float width, float height, float depth) { // addBox
		cubes.add(new float[] {x, y, z, x + width, y + height, z + depth});
		return this;
	}

	public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) { // addBox
		float g = deformation.grow;
		return m_171481_(x - g, y - g, z - g, width + 2 * g, height + 2 * g, depth + 2 * g);
	}
}
