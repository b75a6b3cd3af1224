// Stand-in for Minecraft's synched data serializer: copies a value.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
	T m_7020_(T value); // copy
}
