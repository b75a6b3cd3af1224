/*
 * Renders whatever baked root it receives, through ModelPlaceholder, with every part in a fixed
 * pose.
 */
package com.vallenex.dungeonsmod.entity.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class ModelNoteHead<T extends Entity> extends ModelPlaceholder<T> {

    public ModelNoteHead(ModelPart root) {
        super(root);
    }
}
