// Stand-in for Forge's fluid attributes: the fluid's translation key.
package net.minecraftforge.fluids;

public class FluidAttributes {
	private final String translationKey;

	public FluidAttributes(String translationKey) { this.translationKey = translationKey; }

	public String getTranslationKey(FluidStack stack) { return translationKey; }
}
