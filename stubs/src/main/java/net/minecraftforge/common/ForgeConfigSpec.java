// Stand-in for Forge's config specification: typed values with defaults, kept in memory.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;

	private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

	public List<ConfigValue<?>> getValues() { return values; }

	public static class Builder {
		private final List<String> path = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();

		/**
		 * Drops the comment, whereas Forge keeps it for the next defined value and writes it to
		 * the config file.
		 */
		public Builder comment(String... comment) { return this; }

		public Builder push(String name) {
			path.add(name);
			return this;
		}

		public Builder pop() {
			path.remove(path.size() - 1);
			return this;
		}

		private <V extends ConfigValue<?>> V add(V value) {
			values.add(value);
			return value;
		}

		private String path(String name) { return path.isEmpty() ? name : String.join(".", path) + "." + name; }

		public <T> ConfigValue<T> define(String name, T defaultValue) { return add(new ConfigValue<>(path(name), defaultValue)); }

		public BooleanValue define(String name, boolean defaultValue) { return add(new BooleanValue(path(name), defaultValue)); }

		/**
		 * The min and max are ignored, so no range check is made, unlike Forge, which checks the
		 * value against the range when the config loads.
		 */
		public IntValue defineInRange(String name, int defaultValue, int min, int max) { return add(new IntValue(path(name), defaultValue)); }

		public DoubleValue defineInRange(String name, double defaultValue, double min, double max) { return add(new DoubleValue(path(name), defaultValue)); }

		public <V extends Enum<V>> EnumValue<V> defineEnum(String name, V defaultValue) { return add(new EnumValue<>(path(name), defaultValue)); }

		/**
		 * The validator is ignored here, whereas Forge uses it to check each list element.
		 */
		public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> validator) {
			return add(new ConfigValue<>(path(name), defaultValue));
		}

		public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
	}

	public static class ConfigValue<T> {
		private final String path;
		private final T defaultValue;
		private T value;

		ConfigValue(String path, T defaultValue) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.value = defaultValue;
		}

		public T get() { return value; }

		public void set(T value) { this.value = value; }

		public T getDefault() { return defaultValue; }

		public String getPath() { return path; }
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(String path, boolean defaultValue) { super(path, defaultValue); }
	}

	public static class IntValue extends ConfigValue<Integer> {
		IntValue(String path, int defaultValue) { super(path, defaultValue); }
	}

	public static class DoubleValue extends ConfigValue<Double> {
		DoubleValue(String path, double defaultValue) { super(path, defaultValue); }
	}

	public static class EnumValue<T extends Enum<T>> extends ConfigValue<T> {
		EnumValue(String path, T defaultValue) { super(path, defaultValue); }
	}
}
