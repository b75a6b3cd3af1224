/*
 * A Monster subclass with no fields or overrides, so every behaviour it shows comes from Monster
 * itself.
 */
package com.vallenex.dungeonsmod.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EntityWhirlwind extends Monster {

    public EntityWhirlwind(EntityType<? extends EntityWhirlwind> type, Level level) {
        super(type, level);
    }
}
