// Stand-in for Mekanism's infuse_type chemical type.
package mekanism.api.chemical.infuse;

import mekanism.api.chemical.Chemical;

public class InfuseType extends Chemical<InfuseType> {
	public InfuseType(String name) { super("infuse_type", name); }
}
