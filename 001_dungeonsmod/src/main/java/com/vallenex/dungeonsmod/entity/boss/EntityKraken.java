/*
 * A mob class with only a constructor that forwards its type and level to Monster, so nothing is
 * overridden.
 */
package com.vallenex.dungeonsmod.entity.boss;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EntityKraken extends Monster {

    public EntityKraken(EntityType<? extends EntityKraken> type, Level level) {
        super(type, level);
    }
}
