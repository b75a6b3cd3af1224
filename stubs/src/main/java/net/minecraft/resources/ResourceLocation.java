// Stand-in for Minecraft's resource location: a namespace and a path.
package net.minecraft.resources;

public class ResourceLocation implements Comparable<ResourceLocation> {
	private final String namespace;
	private final String path;

	public ResourceLocation(String location) {
		this(location.indexOf(':') > 0 ? location.substring(0, location.indexOf(':')) : "minecraft", location.substring(location.indexOf(':') + 1));
	}

	public ResourceLocation(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	public String m_135827_() { return namespace; } // getNamespace

	public String m_135815_() { return path; } // getPath

	/**
	 * Orders by namespace first; the game orders by path first, then namespace.
	 */
	@Override
	public int compareTo(ResourceLocation other) {
		int c = namespace.compareTo(other.namespace);
		return c != 0 ? c : path.compareTo(other.path);
	}

	@Override
	public boolean equals(Object o) { return o instanceof ResourceLocation r && namespace.equals(r.namespace) && path.equals(r.path); }

	@Override
	public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }

	@Override
	public String toString() { return namespace + ":" + path; }
}
