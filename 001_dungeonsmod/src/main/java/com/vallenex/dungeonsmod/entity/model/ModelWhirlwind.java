/*
 * A ModelPlaceholder subclass that renders the given root part unchanged and keeps it still.
 */
package com.vallenex.dungeonsmod.entity.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class ModelWhirlwind<T extends Entity> extends ModelPlaceholder<T> {

    public ModelWhirlwind(ModelPart root) {
        super(root);
    }
}
