/*
 * Abstract goal base: subclasses supply onStartCycle, and all tick counting and cooldown tracking
 * happens here.
 */
package com.vallenex.dungeonsmod.ai;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

// Runs in cycles of maxDuration ticks, onStartCycle acting each time a duration runs out. After
// maxTimes cycles the goal stops and can only start again maxCooldown ticks later.
public abstract class AIScheduledTimedAction extends Goal
{
	protected final Mob entity;
	private final int maxDuration;
	private final int maxCooldown;
	/**
	 * Protected and not final, so subclasses can change how many cycles run. It is read each time
	 * continuation is checked.
	 */
	protected int maxTimes;
	private int duration;
	private int times;
	/**
	 * Compared against the entity's f_19797_. It starts at zero and is set only when the goal
	 * stops.
	 */
	private int cooldownEnd;

	public AIScheduledTimedAction(Mob entity, int maxDuration, int maxCooldown)
	{
		this(entity, maxDuration, maxCooldown, 1);
	}

	public AIScheduledTimedAction(Mob entity, int maxDuration, int maxCooldown, int maxTimes)
	{
		this.entity = entity;
		this.maxDuration = maxDuration;
		this.maxCooldown = maxCooldown;
		this.maxTimes = maxTimes;
	}

	public abstract void onStartCycle();

	@Override
	public boolean m_8036_()
	{
		return this.entity.f_19797_ >= this.cooldownEnd;
	}

	@Override
	public boolean m_8045_()
	{
		return this.times < this.maxTimes;
	}

	@Override
	public void m_8056_()
	{
		this.duration = 0;
		this.times = 0;
	}

	@Override
	public void m_8037_()
	{
		// Example: maxDuration 20 and maxTimes 3 fire onStartCycle on ticks 20, 40 and 60, and
		// then the goal ends. The first action comes after a full cycle, not at start.
		if (++this.duration >= this.maxDuration)
		{
			this.duration = 0;
			this.times++;
			this.onStartCycle();
		}
	}

	@Override
	public void m_8041_()
	{
		// The cooldown counts from whenever the goal stops, whatever stopped it.
		this.cooldownEnd = this.entity.f_19797_ + this.maxCooldown;
	}
}
