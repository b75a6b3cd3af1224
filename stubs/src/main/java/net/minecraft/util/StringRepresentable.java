// Stand-in for Minecraft's interface of values with a serialized name.
package net.minecraft.util;

public interface StringRepresentable {
	String m_7912_(); // getSerializedName
}
