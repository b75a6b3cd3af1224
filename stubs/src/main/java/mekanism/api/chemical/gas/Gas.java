// Stand-in for Mekanism's gas chemical type.
package mekanism.api.chemical.gas;

import mekanism.api.chemical.Chemical;

public class Gas extends Chemical<Gas> {
	public Gas(String name) { super("gas", name); }
}
