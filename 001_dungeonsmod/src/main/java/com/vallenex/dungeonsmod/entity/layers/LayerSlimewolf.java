/*
 * A second-pass layer for EntitySlimewolf. A ModelSlimewolf is baked once from the SLIMEWOLF layer
 * location, and LayerSecondPass draws it over the mob with its texture.
 */
package com.vallenex.dungeonsmod.entity.layers;

import com.vallenex.dungeonsmod.entity.dungeons.dungeon5.EntitySlimewolf;
import com.vallenex.dungeonsmod.entity.model.ModelSlimewolf;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.RenderLayerParent;

public class LayerSlimewolf extends LayerSecondPass<EntitySlimewolf, ModelSlimewolf<EntitySlimewolf>> {

    public LayerSlimewolf(RenderLayerParent<EntitySlimewolf, ModelSlimewolf<EntitySlimewolf>> renderer, EntityModelSet modelSet) {
        super(renderer, new ModelSlimewolf<>(modelSet.m_171103_(RenderRegistries.SLIMEWOLF)));
    }
}
