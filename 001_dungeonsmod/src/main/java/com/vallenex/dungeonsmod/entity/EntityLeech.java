/*
 * A Monster subclass that only passes its type and level up, with no overrides.
 */
package com.vallenex.dungeonsmod.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EntityLeech extends Monster {

    public EntityLeech(EntityType<? extends EntityLeech> type, Level level) {
        super(type, level);
    }
}
