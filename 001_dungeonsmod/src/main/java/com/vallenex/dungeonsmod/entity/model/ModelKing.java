/*
 * The game's humanoid model bound to EntityKing, built from the baked root it is passed.
 */
package com.vallenex.dungeonsmod.entity.model;

import com.vallenex.dungeonsmod.entity.boss.EntityKing;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;

public class ModelKing extends HumanoidModel<EntityKing> {

    public ModelKing(ModelPart root) {
        super(root);
    }
}
