// Stand-in for Minecraft's projectile: its owner, its launch and the dispatch of what it hits.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	@Nullable
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

	public void m_5602_(@Nullable Entity owner) { this.owner = owner; } // setOwner

	@Nullable
	public Entity m_37282_() { return owner; } // getOwner

	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) { // shoot
		Vec3 motion = new Vec3(x, y, z).m_82541_().m_82520_(f_19796_.nextGaussian() * 0.0075D * inaccuracy, f_19796_.nextGaussian() * 0.0075D * inaccuracy, f_19796_.nextGaussian() * 0.0075D * inaccuracy).m_82490_(velocity);
		// Yaw and pitch are not turned to face the motion, as they are in Minecraft.
		m_20256_(motion);
	}

	/**
	 * Minecraft also excludes the owner's vehicle until the projectile has left its owner.
	 */
	protected boolean m_5603_(Entity entity) { return !entity.m_5833_() && entity.m_6084_() && entity.m_6087_(); } // canHitEntity

	protected void m_6532_(HitResult result) { // onHit
		if (result instanceof EntityHitResult entityHit) m_5790_(entityHit);
		else if (result instanceof BlockHitResult blockHit) m_8060_(blockHit);
	}

	protected void m_5790_(EntityHitResult result) {} // onHitEntity

	protected void m_8060_(BlockHitResult result) {} // onHitBlock
}
