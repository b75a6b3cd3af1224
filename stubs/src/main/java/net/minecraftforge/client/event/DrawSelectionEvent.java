// Stand-in for Forge's event that draws the outline of what the player looks at.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

@Cancelable
public class DrawSelectionEvent extends Event {
	private final Camera camera;
	private final PoseStack poseStack;
	private final MultiBufferSource bufferSource;

	public DrawSelectionEvent(Camera camera, PoseStack poseStack, MultiBufferSource bufferSource) {
		this.camera = camera;
		this.poseStack = poseStack;
		this.bufferSource = bufferSource;
	}

	public Camera getCamera() { return camera; }

	public PoseStack getPoseStack() { return poseStack; }

	public MultiBufferSource getMultiBufferSource() { return bufferSource; }

	@Cancelable
	public static class HighlightBlock extends DrawSelectionEvent {
		private final BlockHitResult target;

		public HighlightBlock(Camera camera, BlockHitResult target, PoseStack poseStack, MultiBufferSource bufferSource) {
			super(camera, poseStack, bufferSource);
			this.target = target;
		}

		public BlockHitResult getTarget() { return target; }
	}
}
