// Stand-in for Minecraft's attribute value of one entity.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
	private final Attribute attribute;
	private double baseValue;

	public AttributeInstance(Attribute attribute, double baseValue) {
		this.attribute = attribute;
		this.baseValue = baseValue;
	}

	public Attribute m_22099_() { return attribute; } // getAttribute

	public double m_22115_() { return baseValue; } // getBaseValue

	public void m_22100_(double value) { this.baseValue = value; } // setBaseValue

	/**
	 * No modifiers are applied, unlike Minecraft, which adds them before clamping.
	 */
	public double m_22135_() { return attribute.m_6740_(baseValue); } // getValue
}
