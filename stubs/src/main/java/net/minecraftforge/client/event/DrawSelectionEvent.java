// Stand-in for Forge's event that draws the outline of what the player looks at.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class DrawSelectionEvent extends Event {
	@Cancelable
	public static class HighlightBlock extends DrawSelectionEvent {
		private final Camera camera;
		private final BlockHitResult target;
		private final PoseStack poseStack;
		private final MultiBufferSource bufferSource;

		/**
		 * Unlike Forge's event, this carries no level renderer or partial tick value.
		 */
		public HighlightBlock(Camera camera, BlockHitResult target, PoseStack poseStack, MultiBufferSource bufferSource) {
			this.camera = camera;
			this.target = target;
			this.poseStack = poseStack;
			this.bufferSource = bufferSource;
		}

		public Camera getCamera() { return camera; }

		public BlockHitResult getTarget() { return target; }

		public PoseStack getPoseStack() { return poseStack; }

		public MultiBufferSource getMultiBufferSource() { return bufferSource; }
	}
}
