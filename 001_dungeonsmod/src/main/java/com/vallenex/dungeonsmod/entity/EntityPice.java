/*
 * A Monster subclass that adds no fields or overrides, just the constructor.
 */
package com.vallenex.dungeonsmod.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EntityPice extends Monster {

    public EntityPice(EntityType<? extends EntityPice> type, Level level) {
        super(type, level);
    }
}
