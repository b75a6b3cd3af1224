// Stand-in for The One Probe mod: takes providers through inter-mod messages and asks them about a block.
package mcjty.theoneprobe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import com.mojang.blaze3d.vertex.PoseStack;

import io.netty.buffer.Unpooled;
import mcjty.theoneprobe.api.IElement;
import mcjty.theoneprobe.api.IElementFactory;
import mcjty.theoneprobe.api.IProbeInfo;
import mcjty.theoneprobe.api.IProbeInfoProvider;
import mcjty.theoneprobe.api.ITheOneProbe;
import mcjty.theoneprobe.api.ProbeMode;
import mcjty.theoneprobe.apiimpl.client.ElementTextRender;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("theoneprobe")
public class TheOneProbe implements ITheOneProbe {
	public static final List<IProbeInfoProvider> PROVIDERS = new ArrayList<>();
	private static final Map<ResourceLocation, IElementFactory> FACTORIES = new HashMap<>();

	public TheOneProbe() { FMLJavaModLoadingContext.get().getModEventBus().register(this); }

	@SubscribeEvent
	@SuppressWarnings("unchecked")
	public void processMessages(InterModProcessEvent event) {
		event.getIMCStream().filter(m -> m.method().equalsIgnoreCase("getTheOneProbe")).forEach(m -> ((Function<ITheOneProbe, Void>) m.messageSupplier().get()).apply(this));
	}

	@Override
	public void registerProvider(IProbeInfoProvider provider) { PROVIDERS.add(provider); }

	@Override
	public void registerElementFactory(IElementFactory factory) { FACTORIES.put(factory.getId(), factory); }

	/**
	 * Calls the providers directly, always in NORMAL mode, with hit data that holds only the
	 * position, and returns plain text lines instead of a drawn panel.
	 */
	public static List<Component> probe(Player player, Level level, BlockPos pos) {
		List<Component> lines = new ArrayList<>();
		IProbeInfo info = new IProbeInfo() {
			@Override
			public IProbeInfo text(Component text) {
				lines.add(text);
				return this;
			}

			@Override
			public IProbeInfo element(IElement element) { // sent to the client as bytes, rebuilt there by its factory and drawn
				FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
				element.toBytes(buffer);
				ElementTextRender.drawn.clear();
				FACTORIES.get(element.getID()).createElement(buffer).render(new PoseStack(), 0, 0);
				lines.addAll(ElementTextRender.drawn);
				return this;
			}
		};
		for (IProbeInfoProvider provider : PROVIDERS) provider.addProbeInfo(ProbeMode.NORMAL, info, player, level, level.m_8055_(pos), () -> pos);
		return lines;
	}
}
