// Stand-in for Minecraft's definition of a model layer's parts.
package net.minecraft.client.model.geom.builders;

public class LayerDefinition {}
