/*
 * A mob class that passes its type and level to Monster and keeps every inherited behaviour
 * unchanged.
 */
package com.vallenex.dungeonsmod.entity.dungeons.dungeon4;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EntityGuard extends Monster {

    public EntityGuard(EntityType<? extends EntityGuard> type, Level level) {
        super(type, level);
    }
}
