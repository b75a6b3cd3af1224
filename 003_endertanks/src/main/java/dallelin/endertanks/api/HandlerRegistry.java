package dallelin.endertanks.api;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.common.capabilities.Capability;

/**
 * Static registry keyed by capability name; only register writes PROVIDERS and LOOKUP, and always
 * both together, so a name in one is in the other.
 */
public class HandlerRegistry
{
	private static final HashMap<String, ITankHandlerProvider<?>> PROVIDERS = new HashMap<>();
	private static final HashMap<String, Capability<?>> LOOKUP = new HashMap<>();

	/** Register a custom handler provider for a given capability */
	public static <T> boolean register(Capability<T> capability, ITankHandlerProvider<T> provider)
	{
		// First registration for a name wins; a later one returns false and leaves the stored
		// provider and capability unchanged.
		String name = getKey(capability);
		if (!PROVIDERS.containsKey(name))
		{
			PROVIDERS.put(name, provider);
			LOOKUP.put(name, capability);
			return true;
		}
		else
			return false;
	}

	/** Returns a map of all the currently registered providers, with the key being the capability name */
	public static Map<String, ITankHandlerProvider<?>> getProviders()
	{
		// Read-only view backed by the live map, so later registrations show through it.
		return Collections.unmodifiableMap(PROVIDERS);
	}

	/** Gets the capability for a given name */
	public static Capability<?> getCapabilityFor(String capabilityName)
	{
		return LOOKUP.get(capabilityName);
	}

	/** Creates a new handler for a given capability */
	public static ITankHandler<?> createHandlerFor(Capability<?> capability, IEnderTankInfo tank)
	{
		return createHandlerFor(getKey(capability), tank);
	}

	/** Creates a new handler for a given capability - can be used if the Capability isn't loaded */
	public static ITankHandler<?> createHandlerFor(Class<?> capabilityClass, IEnderTankInfo tank)
	{
		return createHandlerFor(getKey(capabilityClass), tank);
	}

	/** Creates a new handler for a given capability - can be used if the Capability isn't loaded */
	public static ITankHandler<?> createHandlerFor(String capabilityName, IEnderTankInfo tank)
	{
		ITankHandlerProvider<?> provider = PROVIDERS.get(capabilityName);
		// Null when nothing is registered under this name.
		return provider != null ? provider.create(tank) : null;
	}

	/** Get the name for an existing capability */
	public static String getKey(Capability<?> capability)
	{
		// Slashes become dots, giving the dotted form Class.getName uses, e.g. "a/b/C" becomes
		// "a.b.C".
		return capability.getName().replace("/", ".");
	}

	/** Get the name for an existing capability - can be used if the Capability isn't loaded */
	public static String getKey(Class<?> capabilityClass)
	{
		return capabilityClass.getName().intern();
	}

	public static interface ITankHandlerProvider<Type>
	{
		public ITankHandler<Type> create(IEnderTankInfo tank);
	}
}
