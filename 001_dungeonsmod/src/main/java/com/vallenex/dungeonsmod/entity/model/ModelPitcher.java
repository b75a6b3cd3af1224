/*
 * A ModelPlaceholder that renders the supplied root in its baked pose, with no animation.
 */
package com.vallenex.dungeonsmod.entity.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class ModelPitcher<T extends Entity> extends ModelPlaceholder<T> {

    public ModelPitcher(ModelPart root) {
        super(root);
    }
}
