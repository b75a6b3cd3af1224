// Stand-in for Minecraft's attributes of one entity.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> instances = new HashMap<>();

	public AttributeMap(AttributeSupplier supplier) {
		supplier.values.forEach((attribute, value) -> instances.put(attribute, new AttributeInstance(attribute, value)));
	}

	@Nullable
	public AttributeInstance m_22146_(Attribute attribute) { return instances.get(attribute); } // getInstance

	public double m_22181_(Attribute attribute) { // getValue
		AttributeInstance instance = instances.get(attribute);
		if (instance == null) throw new IllegalArgumentException("Can't find attribute " + attribute.m_22087_());
		return instance.m_22135_();
	}

	/**
	 * Keyed by description id with only the base value, unlike Minecraft's list of entries named
	 * by registry id with base and modifiers.
	 */
	public CompoundTag save() {
		CompoundTag tag = new CompoundTag();
		instances.forEach((attribute, instance) -> tag.m_128347_(attribute.m_22087_(), instance.m_22115_()));
		return tag;
	}

	public void load(CompoundTag tag) {
		instances.forEach((attribute, instance) -> { if (tag.m_128441_(attribute.m_22087_())) instance.m_22100_(tag.m_128459_(attribute.m_22087_())); });
	}
}
