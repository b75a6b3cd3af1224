/*
 * A Monster subclass that only forwards its type and level, overriding nothing.
 */
package com.vallenex.dungeonsmod.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EntityRogue extends Monster {

    public EntityRogue(EntityType<? extends EntityRogue> type, Level level) {
        super(type, level);
    }
}
