// Stand-in for The One Probe mod: hands itself to the functions sent by "getTheOneProbe" messages, and, asked for a block, has its providers add their lines.
package mcjty.theoneprobe;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import mcjty.theoneprobe.api.IProbeInfo;
import mcjty.theoneprobe.api.IProbeInfoProvider;
import mcjty.theoneprobe.api.ITheOneProbe;
import mcjty.theoneprobe.api.ProbeMode;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("theoneprobe")
public class TheOneProbe implements ITheOneProbe {
	public static final List<IProbeInfoProvider> PROVIDERS = new ArrayList<>();

	public TheOneProbe() { FMLJavaModLoadingContext.get().getModEventBus().register(this); }

	@SubscribeEvent
	@SuppressWarnings("unchecked")
	public void processMessages(InterModProcessEvent event) {
		event.getIMCStream().filter(m -> m.method().equalsIgnoreCase("getTheOneProbe")).forEach(m -> ((Function<ITheOneProbe, Void>) m.messageSupplier().get()).apply(this));
	}

	@Override
	public void registerProvider(IProbeInfoProvider provider) { PROVIDERS.add(provider); }

	public static List<Component> probe(Player player, Level level, BlockPos pos) {
		List<Component> lines = new ArrayList<>();
		IProbeInfo info = new IProbeInfo() {
			@Override
			public IProbeInfo text(Component text) {
				lines.add(text);
				return this;
			}
		};
		for (IProbeInfoProvider provider : PROVIDERS) provider.addProbeInfo(ProbeMode.NORMAL, info, player, level, level.m_8055_(pos), () -> pos);
		return lines;
	}
}
