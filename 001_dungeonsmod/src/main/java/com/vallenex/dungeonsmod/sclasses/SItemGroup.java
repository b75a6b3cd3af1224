/*
 * Defines a creative-mode tab whose icon stack comes from a supplier, with one shared MISC tab
 * labelled DMItems.
 */
package com.vallenex.dungeonsmod.sclasses;

import com.vallenex.dungeonsmod.handlers.ItemRegistries;
import com.google.common.base.Supplier;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SItemGroup extends CreativeModeTab{
    
    private Supplier<ItemStack> displayStack;

    public static final SItemGroup MISC = new SItemGroup("DMItems", () -> new ItemStack(ItemRegistries.SUN_OVERDRIVE));

    public SItemGroup(String label, Supplier<ItemStack> displayStack) {
        super(label);
        this.displayStack = displayStack;
    }

    @OnlyIn(Dist.CLIENT)
    public ItemStack m_6976_() {
        // The supplier runs on every call, and MISC's lambda builds a new SUN_OVERDRIVE stack each
        // time.
        return displayStack.get();
    }
  }
