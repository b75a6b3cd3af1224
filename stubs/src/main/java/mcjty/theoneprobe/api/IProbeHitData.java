// Stand-in for The One Probe's API: where the probe looks.
package mcjty.theoneprobe.api;

import net.minecraft.core.BlockPos;

public interface IProbeHitData {
	BlockPos getPos();
}
