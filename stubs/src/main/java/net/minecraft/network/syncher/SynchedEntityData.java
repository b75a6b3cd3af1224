// Stand-in for Minecraft's synched entity data: values by key, ids counted per class hierarchy.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
	private static final Map<Class<?>, Integer> ENTITY_ID_POOL = new HashMap<>();
	private final Map<Integer, Object> values = new HashMap<>();

	public SynchedEntityData(Entity entity) {}

	/**
	 * No id ceiling, where the game's defineId throws past 254.
	 */
	public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) { // defineId
		int id = nextId(owner);
		ENTITY_ID_POOL.put(owner, id);
		return new EntityDataAccessor<>(id, serializer);
	}

	private static int nextId(Class<?> owner) {
		if (ENTITY_ID_POOL.containsKey(owner)) return ENTITY_ID_POOL.get(owner) + 1;
		for (Class<?> c = owner.getSuperclass(); c != null; c = c.getSuperclass())
			if (ENTITY_ID_POOL.containsKey(c)) return ENTITY_ID_POOL.get(c) + 1;
		return 0;
	}

	public <T> void m_135372_(EntityDataAccessor<T> key, T value) { // define
		if (values.containsKey(key.m_135015_())) throw new IllegalArgumentException("Duplicate id value for " + key.m_135015_());
		values.put(key.m_135015_(), value);
	}

	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> key) { // get
		if (!values.containsKey(key.m_135015_())) throw new IllegalArgumentException("Unknown data key " + key.m_135015_());
		return (T) values.get(key.m_135015_());
	}

	public void receive(SynchedEntityData server) { values.putAll(server.values); } // as the entity data packet carries it to the client

	/**
	 * Always stores a copy, with no change check, dirty flag or entity callback as in the game's
	 * set.
	 */
	public <T> void m_135381_(EntityDataAccessor<T> key, T value) { // set
		m_135370_(key);
		values.put(key.m_135015_(), key.m_135016_().m_7020_(value));
	}
}
