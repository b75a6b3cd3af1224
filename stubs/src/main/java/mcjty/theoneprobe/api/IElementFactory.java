// Stand-in for The One Probe's element factory: rebuilds an element on the client from its bytes.
package mcjty.theoneprobe.api;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public interface IElementFactory {
	IElement createElement(FriendlyByteBuf buffer);

	ResourceLocation getId();
}
