/*
 * Base for most of the mod's models. It keeps the root part passed to its constructor and returns
 * it from m_142109_. Its m_6973_ override is empty, so whatever values the entity supplies, each
 * part stays exactly as it was baked. Subclasses add nothing but a constructor.
 */
package com.vallenex.dungeonsmod.entity.model;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

// Geometry is art and not drawn here: the models draw the placeholder part they are baked from, and do not animate it.
public class ModelPlaceholder<T extends Entity> extends HierarchicalModel<T> {

    private final ModelPart root;

    public ModelPlaceholder(ModelPart root) {
        this.root = root;
    }

    @Override
    public ModelPart m_142109_() {
        return root;
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }
}
