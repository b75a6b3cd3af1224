/*
 * Target goal that gathers every living, selectable entity of the given class near the mob and
 * hands the whole list over at once. The mob must implement IMultiTargetEntity, or the casts fail.
 */
package com.vallenex.dungeonsmod.ai;

import com.vallenex.dungeonsmod.interfaces.IMultiTargetEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;

// Targets are only gathered while the mob's list is empty, so the list stays until the mob clears it.
public class AIMultipleTargetGoal<T extends LivingEntity> extends TargetGoal
{
	private final Class<T> targetClass;
	private List<T> targets;

	public AIMultipleTargetGoal(Mob mob, Class<T> targetClass)
	{
		super(mob, false);
		this.targetClass = targetClass;
	}

	@Override
	public boolean m_8036_()
	{
		if (!((IMultiTargetEntity)this.f_26135_).getAttackTargets().isEmpty())
			return false;
		// The box only narrows the search. Each target's distance is then checked against the
		// range again, because the box's corners lie farther away than the range.
		this.targets = this.f_26135_.f_19853_.m_6443_(this.targetClass, this.f_26135_.m_142469_().m_82400_(this.m_7623_()),
				target -> target.m_6084_() && EntitySelector.f_20406_.test(target) && target.m_20270_(this.f_26135_) <= this.m_7623_());
		return !this.targets.isEmpty();
	}

	@Override
	public boolean m_8045_()
	{
		// Never continues: the goal acts once per start, and the mob keeps the list afterwards.
		return false;
	}

	/**
	 * A copy is passed, so the mob's list does not share storage with this goal's list.
	 */
	@Override
	public void m_8056_()
	{
		((IMultiTargetEntity)this.f_26135_).setAttackTargets(new ArrayList<>(this.targets));
	}
}
