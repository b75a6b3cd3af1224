/*
 * Gives EntityIronSlime an extra drawing pass. A ModelIronSlime is baked from the IRONSLIME layer
 * location at construction, and LayerSecondPass draws it over the mob.
 */
package com.vallenex.dungeonsmod.entity.layers;

import com.vallenex.dungeonsmod.entity.boss.EntityIronSlime;
import com.vallenex.dungeonsmod.entity.model.ModelIronSlime;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.RenderLayerParent;

public class LayerIronSlime extends LayerSecondPass<EntityIronSlime, ModelIronSlime<EntityIronSlime>> {

    public LayerIronSlime(RenderLayerParent<EntityIronSlime, ModelIronSlime<EntityIronSlime>> renderer, EntityModelSet modelSet) {
        super(renderer, new ModelIronSlime<>(modelSet.m_171103_(RenderRegistries.IRONSLIME)));
    }
}
