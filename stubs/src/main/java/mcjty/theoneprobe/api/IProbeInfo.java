// Stand-in for The One Probe's API: the lines a provider adds to the probe's display.
package mcjty.theoneprobe.api;

import net.minecraft.network.chat.Component;

/**
 * Text and elements only; The One Probe's version also offers layouts, items and progress bars.
 */
public interface IProbeInfo {
	IProbeInfo text(Component text);

	IProbeInfo element(IElement element);
}
