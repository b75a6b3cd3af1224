// Stand-in for Minecraft's loot context: the level, a random source and the parameters of one roll.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public class LootContext {
	private final ServerLevel level;
	private final Random random;
	private final Map<LootContextParam<?>, Object> params;

	private LootContext(ServerLevel level, Random random, Map<LootContextParam<?>, Object> params) {
		this.level = level;
		this.random = random;
		this.params = params;
	}

	public ServerLevel m_78952_() { return level; } // getLevel

	public Random m_78933_() { return random; } // getRandom

	@Nullable
	@SuppressWarnings("unchecked")
	public <T> T m_78953_(LootContextParam<T> param) { return (T) params.get(param); } // getParamOrNull

	public static class Builder {
		private final ServerLevel level;
		private final Map<LootContextParam<?>, Object> params = new HashMap<>();
		private Random random;

		public Builder(ServerLevel level) {
			this.level = level;
			// This defaults to the level's random here; Minecraft creates a new Random when none
			// is set.
			this.random = level.f_46441_;
		}

		public Builder m_78977_(Random random) { // withRandom
			this.random = random;
			return this;
		}

		public <T> Builder m_78972_(LootContextParam<T> param, T value) { // withParameter
			params.put(param, value);
			return this;
		}

		public <T> Builder m_78984_(LootContextParam<T> param, @Nullable T value) { // withOptionalParameter
			if (value == null) params.remove(param);
			else params.put(param, value);
			return this;
		}

		@Nullable
		@SuppressWarnings("unchecked")
		public <T> T m_78982_(LootContextParam<T> param) { return (T) params.get(param); } // getOptionalParameter

		public ServerLevel m_78962_() { return level; } // getLevel

		/**
		 * This takes no parameter set and checks no required parameters, unlike Minecraft's
		 * create.
		 */
		public LootContext m_78975_() { return new LootContext(level, random, new HashMap<>(params)); } // create
	}
}
