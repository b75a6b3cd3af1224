// Stand-in for Mekanism's pigment chemical type.
package mekanism.api.chemical.pigment;

import mekanism.api.chemical.Chemical;

public class Pigment extends Chemical<Pigment> {
	public Pigment(String name) { super("pigment", name); }
}
