// Stand-in for Minecraft's render type: a named drawing setup, with its texture where it has one.
package net.minecraft.client.renderer;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public record RenderType(String name, @Nullable ResourceLocation texture) {
	public static RenderType m_110504_() { return new RenderType("lines", null); } // lines

	public static RenderType m_110463_() { return new RenderType("translucent", null); } // translucent

	public static RenderType m_110451_() { return new RenderType("solid", null); } // solid

	public static RenderType m_110452_(ResourceLocation texture) { return new RenderType("entity_cutout", texture); } // entityCutout

	public static RenderType m_110458_(ResourceLocation texture) { return new RenderType("entity_cutout_no_cull", texture); } // entityCutoutNoCull

	public static RenderType m_110473_(ResourceLocation texture) { return new RenderType("entity_translucent", texture); } // entityTranslucent
}
