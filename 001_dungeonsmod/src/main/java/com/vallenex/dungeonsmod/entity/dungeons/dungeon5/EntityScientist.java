/*
 * A plain hostile mob class: the constructor forwards type and level to Monster, and nothing else
 * is added.
 */
package com.vallenex.dungeonsmod.entity.dungeons.dungeon5;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EntityScientist extends Monster {

    public EntityScientist(EntityType<? extends EntityScientist> type, Level level) {
        super(type, level);
    }
}
