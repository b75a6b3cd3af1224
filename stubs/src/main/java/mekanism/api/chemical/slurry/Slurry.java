// Stand-in for Mekanism's slurry chemical type.
package mekanism.api.chemical.slurry;

import mekanism.api.chemical.Chemical;

public class Slurry extends Chemical<Slurry> {
	public Slurry(String name) { super("slurry", name); }
}
