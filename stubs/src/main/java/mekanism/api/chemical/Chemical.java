// Stand-in for Mekanism's chemical: a named type of gas, infusion, pigment or slurry, found again by its translation key.
package mekanism.api.chemical;

import java.util.HashMap;
import java.util.Map;

/**
 * Not a registry entry here; a chemical is found again by its translation key in a static map.
 */
public abstract class Chemical<CHEMICAL extends Chemical<CHEMICAL>> {
	static final Map<String, Chemical<?>> BY_KEY = new HashMap<>();
	private final String translationKey;

	protected Chemical(String kind, String name) {
		this.translationKey = kind + "." + name.replace(':', '.');
		BY_KEY.put(translationKey, this);
	}

	public String getTranslationKey() { return translationKey; }
}
