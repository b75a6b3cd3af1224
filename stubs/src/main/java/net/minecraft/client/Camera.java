// Stand-in for Minecraft's camera: where the level is seen from.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.phys.Vec3;

public class Camera {
	private Vec3 position = Vec3.f_82478_;

	/**
	 * Only takes the entity's position as it stands: detached, mirror and partialTick are ignored
	 * in this stub, unlike Minecraft, which interpolates by the partial tick and moves a detached
	 * camera back from the entity.
	 */
	public void m_90575_(BlockGetter level, Entity entity, boolean detached, boolean mirror, float partialTick) { position = entity.m_146892_(); } // setup

	public Vec3 m_90583_() { return position; } // getPosition
}
