/*
 * A Monster subclass that only passes its type and level up, adding no behaviour of its own.
 */
package com.vallenex.dungeonsmod.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EntityCrow extends Monster {

    public EntityCrow(EntityType<? extends EntityCrow> type, Level level) {
        super(type, level);
    }
}
