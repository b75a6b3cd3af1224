/*
 * A ModelPlaceholder subclass that draws its given root in the baked pose, never animated.
 */
package com.vallenex.dungeonsmod.entity.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class ModelKraken<T extends Entity> extends ModelPlaceholder<T> {

    public ModelKraken(ModelPart root) {
        super(root);
    }
}
