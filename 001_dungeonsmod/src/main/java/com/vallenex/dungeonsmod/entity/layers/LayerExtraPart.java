/*
 * A second-pass layer for EntityExtraPart that ignores the model set it receives, because
 * ModelExtraPart builds its own placeholder geometry without any layer location.
 */
package com.vallenex.dungeonsmod.entity.layers;

import com.vallenex.dungeonsmod.entity.EntityExtraPart;
import com.vallenex.dungeonsmod.entity.model.ModelExtraPart;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.RenderLayerParent;

public class LayerExtraPart extends LayerSecondPass<EntityExtraPart, ModelExtraPart<EntityExtraPart>> {

    public LayerExtraPart(RenderLayerParent<EntityExtraPart, ModelExtraPart<EntityExtraPart>> renderer, EntityModelSet modelSet) {
        super(renderer, new ModelExtraPart<>());
    }
}
