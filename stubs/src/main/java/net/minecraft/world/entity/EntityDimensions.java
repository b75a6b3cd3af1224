// Stand-in for Minecraft's entity size.
package net.minecraft.world.entity;

import net.minecraft.world.phys.AABB;

public class EntityDimensions {
	public final float f_20377_; // width
	public final float f_20378_; // height
	public final boolean f_20379_; // fixed

	public EntityDimensions(float width, float height, boolean fixed) {
		this.f_20377_ = width;
		this.f_20378_ = height;
		this.f_20379_ = fixed;
	}

	public static EntityDimensions m_20395_(float width, float height) { return new EntityDimensions(width, height, false); } // scalable

	public static EntityDimensions m_20398_(float width, float height) { return new EntityDimensions(width, height, true); } // fixed

	public AABB m_20393_(double x, double y, double z) { // makeBoundingBox
		double half = f_20377_ / 2D;
		return new AABB(x - half, y, z - half, x + half, y + f_20378_, z + half);
	}
}
