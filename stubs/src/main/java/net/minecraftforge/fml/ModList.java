// Stand-in for Forge's list of loaded mods.
package net.minecraftforge.fml;

import java.util.LinkedHashMap;
import java.util.Map;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	final Map<String, Object> mods = new LinkedHashMap<>();

	public static ModList get() { return INSTANCE; }

	public boolean isLoaded(String modId) { return mods.containsKey(modId); }

	public Map<String, Object> getMods() { return mods; }
}
