/*
 * Block entity for one placed tank. It stores a three-character code, the owner's name and ID, an
 * access item, the keys of upgrades already applied and the pump upgrade stacks, and it looks up
 * the shared EnderContainer through TankHelper by owner ID and code. Capabilities expose that
 * container's handlers with an access mode chosen by side. canUse and canEdit gate actions
 * according to the lock settings in the config. doColorRing rewrites one code character per ring,
 * and because the code is part of the lookup key, recolouring moves the tank to a different shared
 * container.
 */
package dallelin.endertanks.common.tileentity;

import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

import dallelin.core.common.Function;
import dallelin.core.common.tileentity.TileEntityBase;
import dallelin.enderchests.common.misc.ChestInfoHelper;
import dallelin.endertanks.Configuration;
import dallelin.endertanks.Values;
import dallelin.endertanks.api.HandlerRegistry;
import dallelin.endertanks.api.StorageAccessMode;
import dallelin.endertanks.common.block.BlockEnderTank;
import dallelin.endertanks.common.misc.EnderContainer;
import dallelin.endertanks.common.misc.TankHelper;
import dallelin.endertanks.common.misc.TankInfoHelper;

public class TileEntityEnderTank extends TileEntityBase
{
	/**
	 * Three characters, one per ring. doColorRing sets each one to the uppercase hex digit of a
	 * dye's m_41060_() value.
	 */
	private String code = "000";
	private String ownerID = null;
	/**
	 * An owner that is empty or "all" marks the tank public. ownerID holds either a player UUID
	 * string or "#" followed by a team ID.
	 */
	private String owner = "all";
	private ItemStack personalItem;
	private final List<String> usedUpgrades = new ArrayList<>();
	private final List<ItemStack> pumpUpgrades = new ArrayList<>();
	public long lastClick;

	public TileEntityEnderTank(BlockPos pos, BlockState state) { super(Values.tileEnderTank, pos, state); }

	public void buildNBT(CompoundTag nbtTag)
	{
		nbtTag.m_128359_("code", this.getCode());
		nbtTag.m_128359_("owner", this.owner);
		// An empty ownerID is not written, and processNBT then keeps whatever ownerID the tile
		// already holds.
		if (!Strings.isNullOrEmpty(this.ownerID)) nbtTag.m_128359_("owner.id", this.ownerID);
		if (this.personalItem != null) nbtTag.m_128365_("upgrade.access", this.personalItem.m_41739_(new CompoundTag()));

		ListTag used = new ListTag();
		this.usedUpgrades.forEach(entry -> used.add(StringTag.m_129297_(entry)));
		nbtTag.m_128365_("used_upgrades", used);

		ListTag pumps = new ListTag();
		this.pumpUpgrades.forEach(stack -> pumps.add(stack.m_41739_(new CompoundTag())));
		nbtTag.m_128365_("pump_upgrades", pumps);
	}

	public void processNBT(CompoundTag nbtTag)
	{
		// setCode pads the stored code to at least three characters and uppercases it.
		this.setCode(nbtTag.m_128461_("code"));
		this.owner = nbtTag.m_128461_("owner");
		if (nbtTag.m_128441_("owner.id")) this.ownerID = nbtTag.m_128461_("owner.id");
		if (nbtTag.m_128441_("upgrade.access")) this.personalItem = ItemStack.m_41712_(nbtTag.m_128469_("upgrade.access"));

		this.usedUpgrades.clear();
		// Type 8 is the NBT string tag type, and type 10 below is the compound tag type. The list
		// only holds elements of the requested type.
		ListTag used = nbtTag.m_128437_("used_upgrades", 8);
		for (int i = 0; i < used.size(); i++) this.usedUpgrades.add(used.m_128778_(i));

		this.pumpUpgrades.clear();
		ListTag pumps = nbtTag.m_128437_("pump_upgrades", 10);
		for (int i = 0; i < pumps.size(); i++) this.pumpUpgrades.add(ItemStack.m_41712_(pumps.m_128728_(i)));
	}

	/**
	 * The key is the item's registry name, so each item type applies only once per tank. A repeat
	 * returns false and changes nothing.
	 */
	public boolean applyItem(ItemStack stack)
	{
		String key = stack.m_41720_().getRegistryName().toString();
		if (this.usedUpgrades.contains(key)) return false;

		this.usedUpgrades.add(key);
		return true;
	}

	public void addPumpUpgrade(ItemStack stack) { this.pumpUpgrades.add(stack); }

	public List<ItemStack> getPumpUpgrades() { return this.pumpUpgrades; }

	public int getPumpUpgradeCount() { return this.pumpUpgrades.size(); }

	/**
	 * tankPump is multiplied by one plus the number of upgrades. For example, 100 with two pump
	 * upgrades gives 300 mB.
	 */
	public int getPumpCapacity() { return Configuration.UPGRADE_SETTINGS.tankPump.get() * (1 + this.getPumpUpgradeCount()); }


	@Override
	public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> capability, @Nullable Direction side)
	{
		// Scans the registered providers, and the first key whose capability matches is used.
		for (String key : HandlerRegistry.getProviders().keySet())
			if (HandlerRegistry.getCapabilityFor(key) == capability)
			{
				// The face the tank pushes to only gives, and the one it pulls from only takes.
				Direction facing = BlockEnderTank.getFacing(this.m_58900_());
				// With facing north, the north side gets EXTRACT_ONLY, the south side gets
				// INSERT_ONLY, and every other side, including a null side, gets FULL.
				StorageAccessMode mode = side == facing ? StorageAccessMode.EXTRACT_ONLY : side == facing.m_122424_() ? StorageAccessMode.INSERT_ONLY : StorageAccessMode.FULL;
				// The supplier runs on first access, so the container is looked up then, using the
				// owner and code held at that moment.
				return LazyOptional.of(() -> this.getEnderContainer().getOrCreateHandler(key).getTank(mode)).cast();
			}

		return super.getCapability(capability, side);
	}

	/**
	 * The lookup uses the owner ID rather than the display name, so public tanks share the "all"
	 * row.
	 */
	public EnderContainer getEnderContainer() { return TankHelper.getEnderContainer(this.m_58904_(), this.getOwnerID(), this.getCode()); }


	public boolean canEdit(Player player)
	{
		return this.checkAccess(player, Configuration.ACCESS_SETTINGS.lockTeamEdit.get(), Configuration.ACCESS_SETTINGS.lockPersonalEdit.get());
	}

	public boolean canUse(Player player)
	{
		return this.checkAccess(player, Configuration.ACCESS_SETTINGS.lockTeamUse.get(), Configuration.ACCESS_SETTINGS.lockPersonalUse.get());
	}

	/**
	 * A player whose m_150110_().f_35937_ is set passes, and so does anyone on a public tank. A
	 * team tank needs its lock off or ownerID equal to "#" plus the player's team, ignoring case.
	 * A personal tank needs its lock off or a matching UUID string. A denial also sends the
	 * matching team or private error.
	 */
	private boolean checkAccess(Player player, boolean lockTeam, boolean lockPersonal)
	{
		if (player.m_150110_().f_35937_ || this.isPublic()) return true;

		String team = Function.getPlayerTeamID(player);
		boolean allowed = this.isTeam() ? !lockTeam || this.ownerID.equalsIgnoreCase("#" + team) : !lockPersonal || player.m_142081_().toString().equals(this.ownerID);
		if (!allowed) TankInfoHelper.sendError(player, "endertanks.tank." + (this.isTeam() ? "team" : "private") + ".denied");

		return allowed;
	}

	/**
	 * Examples: owner "all" gives "all"; ownerID "#red" gives "#red"; a null ownerID with owner
	 * "Bob" gives "Bob".
	 */
	public String getOwnerID() { return this.isPublic() ? "all" : !Strings.isNullOrEmpty(this.ownerID) ? this.ownerID : this.owner; }

	public String getOwnerName() { return ChestInfoHelper.getDisplayNameFromOwnerID(this.ownerID); }

	public void setOwner(Player player, ItemStack stack) { this.setOwner(player.m_5446_().getString(), player.m_142081_().toString(), stack); }

	/**
	 * Only setOwner changes ownership. The access item is stored together with the name and ID.
	 */
	public void setOwner(String ownerName, String ownerID, ItemStack stack)
	{
		// A null ownerID changes nothing.
		if (ownerID != null)
		{
			this.personalItem = stack;
			this.owner = ownerName;
			this.ownerID = ownerID;
		}
	}

	public ItemStack getPersonalItem() { return this.personalItem; }

	/**
	 * Public status depends only on owner, so it ignores ownerID.
	 */
	public boolean isPublic() { return Strings.isNullOrEmpty(this.owner) || this.owner.equalsIgnoreCase("all"); }

	public boolean isTeam() { return this.ownerID != null && this.ownerID.startsWith("#"); }

	public String getCode() { return this.code; }

	public void setCode(String code)
	{
		while (code.length() < 3) code = "0" + code;
		this.code = code.toUpperCase();
	}

	public boolean doColorRing(DyeColor color, Player player)
	{
		if (player == null || !this.canEdit(player) || !Configuration.GENERAL.enableInWorldRecoloring.get()) return false;

		// Rings are sub-shapes 1 to 3.
		int ring = Function.getSubShapeHit(player, this.m_58899_(), BlockEnderTank.SHAPES.get(BlockEnderTank.getFacing(this.m_58900_()))) - 1;
		if (ring < 0 || ring > 2) return false;

		char[] charCode = this.getCode().toCharArray();
		// For example, an m_41060_() value of 10 gives the hex string "a", which becomes 'A'.
		char charColor = Character.toUpperCase(Integer.toHexString(color.m_41060_()).charAt(0));
		// Choosing the colour a ring already has returns false, and no sync is sent.
		if (charCode[ring] == charColor) return false;

		charCode[ring] = charColor;
		this.setCode(new String(charCode));
		// Syncs the tile so clients see the new code. The code now points at a different shared
		// container.
		Function.syncTile(this);
		return true;
	}
}
