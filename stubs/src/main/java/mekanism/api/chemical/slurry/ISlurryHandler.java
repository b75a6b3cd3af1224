// Stand-in for Mekanism's slurry handler capability interface.
package mekanism.api.chemical.slurry;

import mekanism.api.chemical.IChemicalHandler;

public interface ISlurryHandler extends IChemicalHandler<Slurry, SlurryStack> {}
