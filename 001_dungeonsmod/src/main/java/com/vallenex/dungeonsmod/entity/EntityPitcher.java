/*
 * Plain Monster subclass, adding only a constructor that forwards type and level.
 */
package com.vallenex.dungeonsmod.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EntityPitcher extends Monster {

    public EntityPitcher(EntityType<? extends EntityPitcher> type, Level level) {
        super(type, level);
    }
}
