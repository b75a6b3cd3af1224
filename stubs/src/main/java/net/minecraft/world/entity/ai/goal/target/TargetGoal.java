// Stand-in for Minecraft's target goal: the mob choosing targets within its follow range.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
	protected final Mob f_26135_; // mob

	/**
	 * mustSee is ignored here, while Minecraft uses it for line-of-sight checks.
	 */
	public TargetGoal(Mob mob, boolean mustSee) { this.f_26135_ = mob; }

	protected double m_7623_() { return f_26135_.m_21133_(Attributes.f_22277_); } // getFollowDistance
}
