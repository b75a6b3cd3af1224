// Stand-in for Minecraft's item display transforms.
package net.minecraft.client.renderer.block.model;

public class ItemTransforms {
	/**
	 * Only two of Minecraft's transform types exist here.
	 */
	public enum TransformType { GROUND, FIXED }
}
