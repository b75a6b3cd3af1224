// Stand-in for Minecraft's painting motive.
package net.minecraft.world.entity.decoration;

import java.util.HashMap;
import java.util.Map;

public class Motive {
	static final Map<String, Motive> BY_NAME = new HashMap<>();
	public static final Motive f_31888_ = new Motive("kebab"); // KEBAB
	final String name;

	Motive(String name) { BY_NAME.put(this.name = name, this); }
}
