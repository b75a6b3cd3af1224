// Stand-in for Mekanism's pigment handler capability interface.
package mekanism.api.chemical.pigment;

import mekanism.api.chemical.IChemicalHandler;

public interface IPigmentHandler extends IChemicalHandler<Pigment, PigmentStack> {}
