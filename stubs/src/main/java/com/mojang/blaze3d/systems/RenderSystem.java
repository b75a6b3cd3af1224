// Stand-in for Mojang's render state: the shader textures and blending, kept as values.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	public static final ResourceLocation[] shaderTextures = new ResourceLocation[12];
	public static boolean blend;

	public static void m_157456_(int unit, ResourceLocation texture) { shaderTextures[unit] = texture; } // setShaderTexture

	/**
	 * Only sets a flag here, whereas Mojang's RenderSystem also enables GL blending.
	 */
	public static void m_69478_() { blend = true; } // enableBlend

	public static void m_69461_() { blend = false; } // disableBlend
}
