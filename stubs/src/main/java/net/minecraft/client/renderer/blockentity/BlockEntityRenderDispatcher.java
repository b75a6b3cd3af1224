// Stand-in for Minecraft's block entity render dispatcher: makes each type's renderer from its registered provider and hands it what to draw.
package net.minecraft.client.renderer.blockentity;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BlockEntityRenderDispatcher {
	private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <E extends BlockEntity> void m_112267_(E blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffers) { // render
		BlockEntityRendererProvider<E> provider = (BlockEntityRendererProvider<E>) BlockEntityRenderers.PROVIDERS.get(blockEntity.m_58903_());
		if (provider == null) return;
		BlockEntityRenderer<E> renderer = (BlockEntityRenderer<E>) renderers.computeIfAbsent(blockEntity.m_58903_(), type -> provider.m_173570_(new BlockEntityRendererProvider.Context()));
		renderer.m_6922_(blockEntity, partialTick, poseStack, buffers, 15728880, 655360);
	}
}
