/*
 * A second-pass layer for EntityDeadhound. Its ModelDeadhound is baked once from the DEADHOUND
 * layer location, and LayerSecondPass draws it with the mob's own texture.
 */
package com.vallenex.dungeonsmod.entity.layers;

import com.vallenex.dungeonsmod.entity.EntityDeadhound;
import com.vallenex.dungeonsmod.entity.model.ModelDeadhound;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.RenderLayerParent;

public class LayerDeadhound extends LayerSecondPass<EntityDeadhound, ModelDeadhound<EntityDeadhound>> {

    public LayerDeadhound(RenderLayerParent<EntityDeadhound, ModelDeadhound<EntityDeadhound>> renderer, EntityModelSet modelSet) {
        super(renderer, new ModelDeadhound<>(modelSet.m_171103_(RenderRegistries.DEADHOUND)));
    }
}
