/*
 * Monster subclass adding nothing beyond forwarding its type and level to Monster.
 */
package com.vallenex.dungeonsmod.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EntityHaunter extends Monster {

    public EntityHaunter(EntityType<? extends EntityHaunter> type, Level level) {
        super(type, level);
    }
}
