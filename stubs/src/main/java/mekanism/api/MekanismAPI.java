// Stand-in for Mekanism's API entry: the registries of its chemical types.
package mekanism.api;

import mekanism.api.chemical.gas.Gas;
import mekanism.api.chemical.infuse.InfuseType;
import mekanism.api.chemical.pigment.Pigment;
import mekanism.api.chemical.slurry.Slurry;
import net.minecraftforge.registries.ForgeRegistry;

public class MekanismAPI {
	private static final ForgeRegistry<Gas> GASES = new ForgeRegistry<>(Gas.class, "gases");
	private static final ForgeRegistry<InfuseType> INFUSE_TYPES = new ForgeRegistry<>(InfuseType.class, "infuse_types");
	private static final ForgeRegistry<Pigment> PIGMENTS = new ForgeRegistry<>(Pigment.class, "pigments");
	private static final ForgeRegistry<Slurry> SLURRIES = new ForgeRegistry<>(Slurry.class, "slurries");

	public static ForgeRegistry<Gas> gasRegistry() { return GASES; }

	public static ForgeRegistry<InfuseType> infuseTypeRegistry() { return INFUSE_TYPES; }

	public static ForgeRegistry<Pigment> pigmentRegistry() { return PIGMENTS; }

	public static ForgeRegistry<Slurry> slurryRegistry() { return SLURRIES; }
}
