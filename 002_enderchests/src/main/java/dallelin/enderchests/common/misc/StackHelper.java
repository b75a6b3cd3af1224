/*
 * Builds and reads the tag data of item stacks that point at an ender chest, storing a
 * three-character hex code, an owner id and, for owned stacks, an optional personal item's
 * registry name. Owner ids follow one convention: "all" means public and a leading "#" marks a
 * team. Each getter repairs a missing "owner" or "code" key by writing the default into the stack,
 * so reads can change the stack. Codes always pass through formatCode when written or read.
 */
package dallelin.enderchests.common.misc;

import com.google.common.base.Strings;

import javax.annotation.Nonnull;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class StackHelper
{
	/**
	 * Sixteen codes, each a single hex digit repeated three times, in order 0 to F.
	 */
	public static final String[] BASE_CODES = new String[] {"000", "111", "222", "333", "444", "555", "666", "777", "888", "999", "AAA", "BBB", "CCC", "DDD", "EEE", "FFF"};

	public static ItemStack create(Item item, String code, String ownerID, @Nonnull ItemStack personalItem)
	{
		// Despite the annotation a null is tolerated and treated as no personal item; without a
		// personal item the stack is made public ("all") whatever ownerID was passed.
		if(personalItem == null) personalItem = ItemStack.f_41583_;
		ItemStack stack = create(item, code, !personalItem.m_41619_() ? ownerID : "all");
		if(!personalItem.m_41619_())
		{
			String id = personalItem.m_41720_().getRegistryName().toString();
			// Uses the same "personal" key that getPersonalItem reads back.
			getTag(stack).m_128359_("personal", id);
		}
		return stack;
	}

	public static ItemStack create(Item item, String code, String ownerID)
	{
		ItemStack stack = new ItemStack(item);
		setCode(stack, code);
		setOwner(stack, ownerID);
		return stack;
	}

	public static void setOwner(ItemStack stack, String ownerID)
	{
		// Null, empty or any case of "all" is stored as lower-case "all".
		if(Strings.isNullOrEmpty(ownerID) || ownerID.equalsIgnoreCase("all")) ownerID = "all";
		getTag(stack).m_128359_("owner", ownerID);
	}

	private static void setCode(ItemStack stack, String code)
	{
		code = formatCode(code);
		getTag(stack).m_128359_("code", code);
	}

	public static String getOwnerID(ItemStack stack)
	{
		if(!stack.m_41619_())
		{
			// A non-empty stack with no owner key gets "all" written into its tag before "all" is
			// returned; an empty stack is left untouched.
			if(getTag(stack).m_128441_("owner")) return getTag(stack).m_128461_("owner");
			else setOwner(stack, "all");
		}

		return "all";
	}

	public static String getOwnerName(ItemStack stack)
	{
		return ChestInfoHelper.getDisplayNameFromOwnerID(getOwnerID(stack));
	}

	public static String getCode(ItemStack stack)
	{
		// A stored code is re-normalised on every read, so a malformed value written elsewhere
		// still comes back as three hex characters.
		if(getTag(stack).m_128441_("code")) return formatCode(getTag(stack).m_128461_("code"));
		else setCode(stack, "000");

		return "000";
	}

	@Nonnull
	public static ItemStack getPersonalItem(ItemStack stack)
	{
		// A missing key yields a null or empty string, which skips the lookup.
		String id = getTag(stack).m_128461_("personal");

		if(!Strings.isNullOrEmpty(id))
		{
			try
			{
				Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
				// Registry misses and exceptions, such as from an id ResourceLocation rejects,
				// both fall through to the empty constant.
				if(item != null) return new ItemStack(item, 1);
			}
			catch(Exception e) {}
		}

		return ItemStack.f_41583_;
	}

	public static boolean isPublic(ItemStack stack)
	{
		String ownerID = getOwnerID(stack);
		return Strings.isNullOrEmpty(ownerID) || ownerID.equalsIgnoreCase("all");
	}

	public static boolean isPrivate(ItemStack stack)
	{
		return !isPublic(stack) && !isTeam(stack);
	}

	public static boolean isTeam(ItemStack stack)
	{
		String ownerID = getOwnerID(stack);
		return !Strings.isNullOrEmpty(ownerID) && ownerID.startsWith("#");
	}

	private static CompoundTag getTag(ItemStack stack)
	{
		// Attaches a fresh tag when the stack has none, so callers can write to the result without
		// a null check.
		if(!stack.m_41782_()) stack.m_41751_(new CompoundTag());

		return stack.m_41783_();
	}

	/**
	 * Pads short codes with leading zeros, truncates long ones to three characters and replaces
	 * any non-hex character with '0'. Examples: "ab" gives "0AB", "12345" gives "123", "g1"
	 * becomes "0G1" and then "001".
	 */
	private static String formatCode(String code)
	{
		if(Strings.isNullOrEmpty(code))
		{
			return "000";
		}

		code = code.toUpperCase();

		if(code.length() != 3)
		{
			while(code.length() < 3) code = "0" + code;
			code = code.substring(0, 3);
		}

		if(code.matches("[0-9A-F]{3}")) return code;

		char[] parts = code.toCharArray();

		for(int index = 0; index < 3; index++)
		{
			if(("" + parts[index]).matches("[^0-9A-F]")) parts[index] = '0';
		}

		return "" + parts[0] + parts[1] + parts[2];
	}
}
