/*
 * A hostile mob class that adds nothing of its own: its constructor passes type and level straight
 * to Monster.
 */
package com.vallenex.dungeonsmod.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EntitySlimond extends Monster {

    public EntitySlimond(EntityType<? extends EntitySlimond> type, Level level) {
        super(type, level);
    }
}
