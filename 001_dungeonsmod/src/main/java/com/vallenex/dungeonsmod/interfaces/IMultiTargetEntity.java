/*
 * Lets an entity hold several LivingEntity attack targets at once, written and read back as a
 * whole list.
 */
package com.vallenex.dungeonsmod.interfaces;

import java.util.ArrayList;

import net.minecraft.world.entity.LivingEntity;

public interface IMultiTargetEntity
{
	void setAttackTargets(ArrayList<LivingEntity> targets);

	ArrayList<LivingEntity> getAttackTargets();
}
