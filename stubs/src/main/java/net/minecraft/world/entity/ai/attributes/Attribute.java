// Stand-in for Minecraft's entity attribute.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	private final String descriptionId;
	private final double defaultValue, min, max;

	public Attribute(String descriptionId, double defaultValue, double min, double max) {
		this.descriptionId = descriptionId;
		this.defaultValue = defaultValue;
		this.min = min;
		this.max = max;
	}

	public double m_22082_() { return defaultValue; } // getDefaultValue

	/**
	 * A NaN passes through here, where Minecraft's ranged attribute returns the minimum.
	 */
	public double m_6740_(double value) { return Math.max(min, Math.min(max, value)); } // sanitizeValue

	public String m_22087_() { return descriptionId; } // getDescriptionId
}
