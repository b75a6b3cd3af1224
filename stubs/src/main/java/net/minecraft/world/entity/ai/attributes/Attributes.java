// Stand-in for Minecraft's attribute constants.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	public static final Attribute f_22276_ = new Attribute("attribute.name.generic.max_health", 20D, 1D, 1024D); // MAX_HEALTH
	public static final Attribute f_22277_ = new Attribute("attribute.name.generic.follow_range", 32D, 0D, 2048D); // FOLLOW_RANGE
	public static final Attribute f_22278_ = new Attribute("attribute.name.generic.knockback_resistance", 0D, 0D, 1D); // KNOCKBACK_RESISTANCE
	public static final Attribute f_22279_ = new Attribute("attribute.name.generic.movement_speed", 0.7D, 0D, 1024D); // MOVEMENT_SPEED
	public static final Attribute f_22281_ = new Attribute("attribute.name.generic.attack_damage", 2D, 0D, 2048D); // ATTACK_DAMAGE
	public static final Attribute f_22284_ = new Attribute("attribute.name.generic.armor", 0D, 0D, 30D); // ARMOR
}
