/*
 * A placeholder model that needs no model set. Each construction calls
 * RenderRegistries.createBodyLayer() and bakes the result anew; otherwise it behaves like any
 * ModelPlaceholder.
 */
package com.vallenex.dungeonsmod.entity.model;

import com.vallenex.dungeonsmod.handlers.RenderRegistries;

import net.minecraft.world.entity.Entity;

public class ModelExtraPart<T extends Entity> extends ModelPlaceholder<T> {

    // built with no layer location, so it bakes the placeholder definition itself
    public ModelExtraPart() {
        super(RenderRegistries.createBodyLayer().m_171564_());
    }
}
