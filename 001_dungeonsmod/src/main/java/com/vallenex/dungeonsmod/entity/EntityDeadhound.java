/*
 * Monster subclass with just the type-and-level constructor and nothing it overrides.
 */
package com.vallenex.dungeonsmod.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EntityDeadhound extends Monster {

    public EntityDeadhound(EntityType<? extends EntityDeadhound> type, Level level) {
        super(type, level);
    }
}
