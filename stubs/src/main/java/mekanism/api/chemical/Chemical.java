// Stand-in for Mekanism's chemical: a registered type of gas, infusion, pigment or slurry.
package mekanism.api.chemical;

import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Chemical<CHEMICAL extends Chemical<CHEMICAL>> extends ForgeRegistryEntry<CHEMICAL> {
	private final String kind;

	protected Chemical(String kind) { this.kind = kind; }

	public String getTranslationKey() { return kind + "." + getRegistryName().m_135827_() + "." + getRegistryName().m_135815_(); }
}
