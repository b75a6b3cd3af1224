/*
 * A plain Monster subclass: the constructor hands type and level to the parent and nothing else is
 * overridden.
 */
package com.vallenex.dungeonsmod.entity.boss;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EntityDeserted extends Monster {

    public EntityDeserted(EntityType<? extends EntityDeserted> type, Level level) {
        super(type, level);
    }
}
