// Stand-in for Minecraft's source of one vertex buffer per render type.
package net.minecraft.client.renderer;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
	VertexConsumer m_6299_(RenderType type); // getBuffer

	/**
	 * Ignores the builder; Minecraft's immediate source draws types without their own buffer
	 * through it.
	 */
	static BufferSource m_109898_(BufferBuilder builder) { return new BufferSource(); } // immediate

	class BufferSource implements MultiBufferSource {
		public final Map<RenderType, BufferBuilder> buffers = new LinkedHashMap<>();

		@Override
		public VertexConsumer m_6299_(RenderType type) { return buffers.computeIfAbsent(type, t -> new BufferBuilder()); }
	}
}
