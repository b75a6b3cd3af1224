// Stand-in for Minecraft's lookup of the model of each block state.
package net.minecraft.client.renderer.block;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.level.block.state.BlockState;

public class BlockModelShaper {
	/**
	 * Makes a new model on each call, where Minecraft looks up a baked one.
	 */
	public BakedModel m_110893_(BlockState state) { return new BakedModel(state); } // getBlockModel
}
