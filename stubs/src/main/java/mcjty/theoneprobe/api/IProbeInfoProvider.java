// Stand-in for The One Probe's API: a source of information about the block the probe looks at.
package mcjty.theoneprobe.api;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public interface IProbeInfoProvider {
	ResourceLocation getID();

	void addProbeInfo(ProbeMode mode, IProbeInfo probeInfo, Player player, Level world, BlockState blockState, IProbeHitData data);
}
