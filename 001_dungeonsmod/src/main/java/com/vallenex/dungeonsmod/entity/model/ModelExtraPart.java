package com.vallenex.dungeonsmod.entity.model;

import com.vallenex.dungeonsmod.handlers.RenderRegistries;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class ModelExtraPart<T extends Entity> extends HierarchicalModel<T> {

    // built with no layer location, so it bakes the placeholder definition itself
    private final ModelPart root = RenderRegistries.createBodyLayer().m_171564_();

    @Override
    public ModelPart m_142109_() {
        return root;
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }
}
