// Stand-in for Minecraft's ray trace result.
package net.minecraft.world.phys;

public abstract class HitResult {
	private final Vec3 location;

	protected HitResult(Vec3 location) { this.location = location; }

	public Vec3 m_82450_() { return location; } // getLocation

	public abstract Type m_6662_(); // getType

	public enum Type {
		MISS, BLOCK, ENTITY
	}
}
