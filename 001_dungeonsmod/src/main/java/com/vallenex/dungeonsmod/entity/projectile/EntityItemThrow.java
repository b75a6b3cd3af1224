/*
 * A plain entity that carries one synced ItemStack, which starts empty, and offers it through
 * getItemStack and the ItemSupplier method m_7846_. getRotationAnimation turns the tick count into
 * a spin angle. The save and load overrides keep the stack under the "Item" tag. No code here
 * moves the entity or sets the stack.
 */
package com.vallenex.dungeonsmod.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EntityItemThrow extends Entity implements ItemSupplier {

    private static final EntityDataAccessor<ItemStack> ITEM = SynchedEntityData.m_135353_(EntityItemThrow.class, EntityDataSerializers.f_135033_);

    public EntityItemThrow(EntityType<? extends EntityItemThrow> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(ITEM, ItemStack.f_41583_);
    }

    public ItemStack getItemStack() {
        return this.f_19804_.m_135370_(ITEM);
    }

    @Override
    public ItemStack m_7846_() {
        return getItemStack();
    }

    // degrees turned so far, 20 a tick
    public float getRotationAnimation(float partialTicks) {
        // The partial tick is added to the tick count so the spin stays smooth between ticks. For
        // example, at tick 9 with partialTicks 0.5 the angle is 9.5 × 20 = 190 degrees, and it
        // keeps growing without wrapping.
        return (this.f_19797_ + partialTicks) * 20.0F;
    }

    @Override
    protected void m_7380_(CompoundTag compound) {
        compound.m_128365_("Item", getItemStack().m_41739_(new CompoundTag()));
    }

    @Override
    protected void m_7378_(CompoundTag compound) {
        this.f_19804_.m_135381_(ITEM, ItemStack.m_41712_(compound.m_128469_("Item")));
    }
}
