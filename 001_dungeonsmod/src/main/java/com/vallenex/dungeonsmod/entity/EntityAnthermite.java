/*
 * Monster with one synched boolean flag, SUGAR. The flag starts false, is read through haveSugar,
 * and is saved and loaded under the "Sugar" key.
 */
package com.vallenex.dungeonsmod.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EntityAnthermite extends Monster {

    /**
     * Registered against this class, so the flag travels to clients with the entity's other
     * synched data.
     */
    private static final EntityDataAccessor<Boolean> SUGAR = SynchedEntityData.m_135353_(EntityAnthermite.class, EntityDataSerializers.f_135035_);

    public EntityAnthermite(EntityType<? extends EntityAnthermite> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // The default must be defined before the value can be read or set, and super's entries
        // must come first.
        this.f_19804_.m_135372_(SUGAR, false);
    }

    public boolean haveSugar() {
        return this.f_19804_.m_135370_(SUGAR);
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128379_("Sugar", haveSugar());
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // A tag without the key reads as false.
        this.f_19804_.m_135381_(SUGAR, compound.m_128471_("Sugar"));
    }
}
