// Stand-in for The One Probe's element: something drawn in the probe's panel, sent to the client as bytes.
package mcjty.theoneprobe.api;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public interface IElement {
	void render(PoseStack matrixStack, int x, int y);

	int getWidth();

	int getHeight();

	void toBytes(FriendlyByteBuf buffer);

	ResourceLocation getID();
}
