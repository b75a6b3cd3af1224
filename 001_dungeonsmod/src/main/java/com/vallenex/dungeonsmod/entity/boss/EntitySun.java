/*
 * A Monster subclass whose constructor just forwards type and level; it overrides no behaviour.
 */
package com.vallenex.dungeonsmod.entity.boss;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EntitySun extends Monster {

    public EntitySun(EntityType<? extends EntitySun> type, Level level) {
        super(type, level);
    }
}
