// Stand-in for Minecraft's synched data serializers.
package net.minecraft.network.syncher;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

/**
 * Only copying is imitated; Minecraft's serializers also write values to and read them from
 * packets.
 */
public class EntityDataSerializers {
	public static final EntityDataSerializer<Byte> f_135027_ = v -> v; // BYTE
	public static final EntityDataSerializer<Integer> f_135028_ = v -> v; // INT
	public static final EntityDataSerializer<Float> f_135029_ = v -> v; // FLOAT
	public static final EntityDataSerializer<String> f_135030_ = v -> v; // STRING
	public static final EntityDataSerializer<ItemStack> f_135033_ = ItemStack::m_41777_; // ITEM_STACK
	public static final EntityDataSerializer<Boolean> f_135035_ = v -> v; // BOOLEAN
	public static final EntityDataSerializer<CompoundTag> f_135042_ = CompoundTag::m_6426_; // COMPOUND_TAG
}
