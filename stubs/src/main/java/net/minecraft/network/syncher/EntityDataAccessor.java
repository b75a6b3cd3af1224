// Stand-in for Minecraft's synched data key.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int m_135015_, EntityDataSerializer<T> m_135016_) {} // id, serializer
