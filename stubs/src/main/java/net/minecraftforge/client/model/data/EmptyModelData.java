// Stand-in for Forge's empty extra model data.
package net.minecraftforge.client.model.data;

public enum EmptyModelData {
	INSTANCE
}
