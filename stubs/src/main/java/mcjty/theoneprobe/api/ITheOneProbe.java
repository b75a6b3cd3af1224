// Stand-in for The One Probe's API: the probe that other mods get through the "getTheOneProbe" inter-mod message.
package mcjty.theoneprobe.api;

/**
 * Two registrations only; The One Probe's version also takes entity providers and display
 * overrides.
 */
public interface ITheOneProbe {
	void registerProvider(IProbeInfoProvider provider);

	void registerElementFactory(IElementFactory factory);
}
