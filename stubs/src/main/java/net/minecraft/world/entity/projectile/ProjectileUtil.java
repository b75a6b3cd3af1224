// Stand-in for Minecraft's projectile helpers: what a projectile hits on this tick's course.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {
	public static HitResult m_37294_(Entity projectile, Predicate<Entity> filter) { // getHitResult
		Vec3 from = projectile.m_20182_(), to = from.m_82549_(projectile.m_20184_());
		HitResult hit = projectile.f_19853_.m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, projectile));
		if (hit.m_6662_() != HitResult.Type.MISS) to = hit.m_82450_();
		double best = Double.MAX_VALUE;
		// Built from the course's end points, where Minecraft expands the projectile's own
		// bounding box along its motion before inflating it by 1.
		AABB course = new AABB(from.f_82479_, from.f_82480_, from.f_82481_, to.f_82479_, to.f_82480_, to.f_82481_).m_82400_(1D);
		for (Entity entity : projectile.f_19853_.m_6443_(Entity.class, course, e -> e != projectile && filter.test(e))) {
			Vec3 at = entity.m_142469_().m_82400_(0.3D).m_82371_(from, to).orElse(null);
			if (at != null && at.m_82557_(from) < best) {
				best = at.m_82557_(from);
				hit = new EntityHitResult(entity, at);
			}
		}
		return hit;
	}
}
