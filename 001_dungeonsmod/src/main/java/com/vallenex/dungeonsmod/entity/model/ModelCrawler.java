/*
 * A ModelPlaceholder that draws whatever baked root it receives and never moves its parts.
 */
package com.vallenex.dungeonsmod.entity.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class ModelCrawler<T extends Entity> extends ModelPlaceholder<T> {

    public ModelCrawler(ModelPart root) {
        super(root);
    }
}
