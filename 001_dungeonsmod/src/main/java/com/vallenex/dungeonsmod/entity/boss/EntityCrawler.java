/*
 * A mob class that only forwards its entity type and level to Monster and changes no inherited
 * behaviour.
 */
package com.vallenex.dungeonsmod.entity.boss;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EntityCrawler extends Monster {

    public EntityCrawler(EntityType<? extends EntityCrawler> type, Level level) {
        super(type, level);
    }
}
