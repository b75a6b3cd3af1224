// Stand-in for Forge's reflection helper: finds a field by its SRG name and makes it accessible.
package net.minecraftforge.fml.util;

import java.lang.reflect.Field;

public class ObfuscationReflectionHelper {
	public static Field findField(Class<?> clazz, String fieldName) {
		try {
			// The name is used as given; Forge first maps it to the runtime field name.
			Field field = clazz.getDeclaredField(fieldName);
			field.setAccessible(true);
			return field;
		}
		catch (NoSuchFieldException e) {
			throw new IllegalStateException("No field " + fieldName + " in " + clazz, e);
		}
	}
}
