// Stand-in for Minecraft's entity renderer factory.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> m_174009_(Context context); // create

	/**
	 * Holds only the model set here; Minecraft's context also carries the dispatcher, item
	 * renderer, resource manager and font.
	 */
	class Context {
		private final EntityModelSet modelSet;

		public Context(EntityModelSet modelSet) { this.modelSet = modelSet; }

		public ModelPart m_174023_(ModelLayerLocation location) { return modelSet.m_171103_(location); } // bakeLayer

		public EntityModelSet m_174027_() { return modelSet; } // getModelSet
	}
}
