// Stand-in for Mekanism's infuse_type handler capability interface.
package mekanism.api.chemical.infuse;

import mekanism.api.chemical.IChemicalHandler;

public interface IInfusionHandler extends IChemicalHandler<InfuseType, InfusionStack> {}
