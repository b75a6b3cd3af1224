/*
 * The game's humanoid model typed for EntityGuard, built from whichever baked root the caller
 * supplies.
 */
package com.vallenex.dungeonsmod.entity.model;

import com.vallenex.dungeonsmod.entity.dungeons.dungeon4.EntityGuard;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;

public class ModelGuard extends HumanoidModel<EntityGuard> {

    public ModelGuard(ModelPart root) {
        super(root);
    }
}
