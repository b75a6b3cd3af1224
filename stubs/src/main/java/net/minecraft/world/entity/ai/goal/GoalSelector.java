// Stand-in for Minecraft's goal selector: each tick stops the goals that cannot continue, starts those that can be used and ticks the running ones.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GoalSelector {
	private final List<Goal> availableGoals = new ArrayList<>();
	private final Set<Goal> running = new LinkedHashSet<>();

	/**
	 * Priority is ignored, so goals never compete for control flags as they do in Minecraft.
	 */
	public void m_25352_(int priority, Goal goal) { availableGoals.add(goal); } // addGoal

	public void m_25373_() { // tick
		for (Goal goal : availableGoals)
			if (running.contains(goal) && !goal.m_8045_()) {
				running.remove(goal);
				goal.m_8041_();
			}
		for (Goal goal : availableGoals)
			if (!running.contains(goal) && goal.m_8036_()) {
				running.add(goal);
				goal.m_8056_();
			}
		List.copyOf(running).forEach(Goal::m_8037_);
	}
}
