/*
 * Monster subclass with no overrides, only a constructor passing type and level to Monster.
 */
package com.vallenex.dungeonsmod.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EntitySandCloud extends Monster {

    public EntitySandCloud(EntityType<? extends EntitySandCloud> type, Level level) {
        super(type, level);
    }
}
