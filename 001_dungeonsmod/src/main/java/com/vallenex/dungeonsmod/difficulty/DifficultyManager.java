/*
 * Adjusts a living entity's attributes to the number of players fighting it. Base values are read
 * from its type's default attribute supplier and cached per attribute.
 */
package com.vallenex.dungeonsmod.difficulty;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;

public class DifficultyManager
{
	/**
	 * Keyed by attribute only, so the first entity type scaled sets each base for all later calls.
	 */
	private final Map<Attribute, Double> baseValues = new HashMap<>();

	// Each factor is added to the entity type's base value (never to a value already scaled) once
	// for every player beyond the first: health, movement speed, attack damage and armor. The
	// health fraction is kept.
	public void adjustDifficulty(LivingEntity entity, float healthFactor, float speedFactor, float damageFactor, float armorFactor, Collection<? extends Player> fighters)
	{
		// Example: 3 fighters give 2 extra players, so a factor of 0.5 on a base of 100 sets 100 ×
		// (1 + 0.5 × 2) = 200. One fighter or none leaves the base.
		int extraPlayers = Math.max(0, fighters.size() - 1);
		// Taken before scaling: 30 of 60 stays half, so it becomes 100 of 200 after the maximum
		// doubles.
		float healthFraction = entity.m_21223_() / entity.m_21233_();
		this.scale(entity, Attributes.f_22276_, healthFactor * extraPlayers);
		this.scale(entity, Attributes.f_22279_, speedFactor * extraPlayers);
		this.scale(entity, Attributes.f_22281_, damageFactor * extraPlayers);
		this.scale(entity, Attributes.f_22284_, armorFactor * extraPlayers);
		entity.m_21153_(entity.m_21233_() * healthFraction);
	}

	private void scale(LivingEntity entity, Attribute attribute, float increase)
	{
		AttributeInstance instance = entity.m_21051_(attribute);
		// An entity without this attribute is left unchanged.
		if (instance == null)
			return;
		@SuppressWarnings("unchecked")
		EntityType<? extends LivingEntity> type = (EntityType<? extends LivingEntity>) entity.m_6095_();
		// A fresh AttributeMap over the type's defaults gives the untouched base, so modifiers or
		// earlier scaling on the live entity do not leak in.
		double base = this.baseValues.computeIfAbsent(attribute, key -> new AttributeMap(DefaultAttributes.m_22297_(type)).m_22146_(key).m_22115_());
		instance.m_22100_(base * (1.0D + increase));
	}
}
