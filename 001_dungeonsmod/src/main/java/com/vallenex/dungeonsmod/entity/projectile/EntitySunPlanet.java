/*
 * A thrown-item entity with its own type. The stack, the spin and the saving all come from
 * EntityItemThrow.
 */
package com.vallenex.dungeonsmod.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntitySunPlanet extends EntityItemThrow {

    public EntitySunPlanet(EntityType<? extends EntitySunPlanet> type, Level level) {
        super(type, level);
    }
}
