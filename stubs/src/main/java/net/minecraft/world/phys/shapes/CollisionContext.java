// Stand-in for Minecraft's collision context: who asks for a shape.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
	/**
	 * Each call makes a new object, whereas Minecraft returns one shared instance.
	 */
	static CollisionContext m_82749_() { // empty
		return new CollisionContext() {
		};
	}
}
