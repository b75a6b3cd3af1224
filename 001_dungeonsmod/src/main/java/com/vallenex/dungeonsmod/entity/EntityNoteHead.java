/*
 * Plain Monster subclass: its only member forwards the type and level to Monster.
 */
package com.vallenex.dungeonsmod.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EntityNoteHead extends Monster {

    public EntityNoteHead(EntityType<? extends EntityNoteHead> type, Level level) {
        super(type, level);
    }
}
