// Stand-in for Mekanism's gas handler capability interface.
package mekanism.api.chemical.gas;

import mekanism.api.chemical.IChemicalHandler;

public interface IGasHandler extends IChemicalHandler<Gas, GasStack> {}
