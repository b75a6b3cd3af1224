/*
 * Monster subclass with a type-and-level constructor and no behaviour of its own.
 */
package com.vallenex.dungeonsmod.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EntityLordSkeleton extends Monster {

    public EntityLordSkeleton(EntityType<? extends EntityLordSkeleton> type, Level level) {
        super(type, level);
    }
}
