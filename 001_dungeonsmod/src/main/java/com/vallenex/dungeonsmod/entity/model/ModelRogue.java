/*
 * The game's humanoid model, generic over any LivingEntity, built from the baked root it is given.
 */
package com.vallenex.dungeonsmod.entity.model;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class ModelRogue<T extends LivingEntity> extends HumanoidModel<T> {

    public ModelRogue(ModelPart root) {
        super(root);
    }
}
