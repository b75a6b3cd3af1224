/*
 * Monster subclass whose only code hands its type and level to the Monster constructor.
 */
package com.vallenex.dungeonsmod.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EntityPiranha extends Monster {

    public EntityPiranha(EntityType<? extends EntityPiranha> type, Level level) {
        super(type, level);
    }
}
