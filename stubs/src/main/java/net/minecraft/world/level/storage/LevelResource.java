// Stand-in for Minecraft's name of a folder in the world save.
package net.minecraft.world.level.storage;

public class LevelResource {
	private final String id;

	public LevelResource(String id) { this.id = id; }

	public String m_78187_() { return id; } // getId
}
