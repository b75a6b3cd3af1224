/*
 * A placed ender chest whose contents live in a shared inventory fetched by owner id and
 * three-character hex code, so every chest with the same pair opens the same storage. While
 * loaded, and only when the level's f_46443_ flag is false, it registers itself in LocationManager
 * under that pair, and each change of owner or code clears the old entry before registering the
 * new one. The static tick animates the lid from numPlayersUsing, which container open and close
 * keep up to date and broadcast as block event 1. Access checks branch on public, team
 * ("#"-prefixed id) or personal ownership and on configuration flags, and each code character
 * doubles as the colour of one ring on the block.
 */
package dallelin.enderchests.common.tileentity;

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
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.LidBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

import dallelin.core.common.Function;
import dallelin.core.common.NameHelper;
import dallelin.core.common.inventory.IContainerCallback;
import dallelin.core.common.inventory.InventoryInternal;
import dallelin.core.common.rgb16.IRGB16_Tile;
import dallelin.core.common.rgb16.RGB16;
import dallelin.core.common.rgb16.RGB16Helper;
import dallelin.core.common.tileentity.TileEntityBase;
import dallelin.enderchests.Configuration;
import dallelin.enderchests.Values;
import dallelin.enderchests.common.block.BlockEnderChest;
import dallelin.enderchests.common.inventory.ContainerEnderChest;
import dallelin.enderchests.common.misc.ChestHelper;
import dallelin.enderchests.common.misc.ChestInfoHelper;
import dallelin.enderchests.common.misc.LocationManager;

public class TileEntityEnderChest extends TileEntityBase implements LidBlockEntity, IRGB16_Tile, IContainerCallback
{
	private String code = "000";
	/**
	 * Raw owner id: a player id string for personal chests or a "#"-prefixed team id; null for
	 * public chests.
	 */
	private String ownerID = null;
	/**
	 * Owner display name; "all" (any case) marks the chest public, which isPublic checks instead
	 * of ownerID.
	 */
	private String owner = "all";
	private ItemStack personalItem;
	private float lidAngle;
	private float prevLidAngle;
	/**
	 * Set directly by block event 1 and recounted periodically on one side in tick;
	 * onContainerClosed can drive it below zero, which onContainerOpen resets.
	 */
	private int numPlayersUsing;
	private int ticksSinceSync;
	/**
	 * Registry names of upgrade items already applied; each name is accepted once by applyItem.
	 */
	private final List<String> usedUpgrades = new ArrayList<>();

	public TileEntityEnderChest(BlockPos pos, BlockState state)
	{
		super(Values.tileEnderChest, pos, state);
	}

	public void buildNBT(CompoundTag nbtTag)
	{
		nbtTag.m_128359_("code", this.getCode());
		nbtTag.m_128359_("owner", this.owner);

		if(!Strings.isNullOrEmpty(this.ownerID)) nbtTag.m_128359_("owner.id", this.ownerID);

		// "owner_id" holds the resolved id from getOwnerID, while "owner.id" holds only a
		// non-empty raw ownerID; processNBT reads back "owner.id" only.
		nbtTag.m_128359_("owner_id", this.getOwnerID());

		if(this.personalItem != null)
		{
			CompoundTag compound = new CompoundTag();
			this.personalItem.m_41739_(compound);
			nbtTag.m_128365_("upgrade.access", compound);

			// The item is stored twice: as a full stack and as a registry name under the
			// "personal" key StackHelper uses.
			nbtTag.m_128359_("personal", this.personalItem.m_41720_().getRegistryName().toString());
		}

		if(!this.usedUpgrades.isEmpty())
		{
			ListTag listNBT = new ListTag();
			this.usedUpgrades.forEach(entry -> listNBT.add(StringTag.m_129297_(entry)));
			nbtTag.m_128365_("used_upgrades", listNBT);
		}
	}

	public void processNBT(CompoundTag nbtTag)
	{
		// setCode pads and upper-cases; it runs before owner and ownerID are replaced, so its
		// registry update uses the owner held before this tag.
		this.setCode(nbtTag.m_128461_("code"));
		this.owner = nbtTag.m_128461_("owner");

		// A tag without "owner.id" keeps the current ownerID rather than clearing it.
		if(nbtTag.m_128441_("owner.id")) this.ownerID = nbtTag.m_128461_("owner.id");

		if(nbtTag.m_128441_("upgrade.access"))
		{
			ItemStack stack = ItemStack.m_41712_(nbtTag.m_128469_("upgrade.access"));
			// A loaded personal item is forced to a count of one.
			if(!stack.m_41619_() && stack.m_41613_() != 1) stack.m_41764_(1);
			this.personalItem = stack;
		}

		if(nbtTag.m_128441_("used_upgrades"))
		{
			this.usedUpgrades.clear();
			// Type 8 selects string entries; the list is replaced only when the key is present.
			nbtTag.m_128437_("used_upgrades", 8).listIterator().forEachRemaining(entry -> this.usedUpgrades.add(entry.m_7916_()));
		}
	}

	@Override
	public void processNBT_SaveOnly(CompoundTag nbtTag)
	{
		super.processNBT_SaveOnly(nbtTag);

		// Refreshes the stored display name from ownerID so it follows the name NameHelper reports
		// at save time.
		if(!Strings.isNullOrEmpty(this.ownerID)) this.owner = NameHelper.getDisplayNameFor(this.ownerID);
	}

	public boolean applyItem(ItemStack stack)
	{
		String key = stack.m_41720_().getRegistryName().toString();

		// Returns false when an item of the same registry name was applied before, so each upgrade
		// type counts once.
		if(this.usedUpgrades.contains(key)) return false;

		this.usedUpgrades.add(key);
		return true;
	}

	public AABB getRenderBoundingBox()
	{
		return new AABB(this.m_58899_(), this.m_58899_().m_142082_(1, 1, 1));
	}

	public float m_6683_(float partialTick)
	{
		// Interpolates between the previous and current lid angle by the partial tick; getLidAngle
		// computes the same value.
		return Mth.m_14179_(partialTick, this.prevLidAngle, this.lidAngle);
	}

	public static void tick(Level world, BlockPos pos, BlockState state, TileEntityEnderChest tile)
	{
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();

		tile.ticksSinceSync++;

		// Recounts viewers every 200 ticks while someone is counted; adding x+y+z staggers chests,
		// e.g. x+y+z of 150 recounts at ticksSinceSync 50, 250, 450.
		if(!world.f_46443_ && tile.numPlayersUsing != 0 && (tile.ticksSinceSync + x + y + z) % 200 == 0)
		{
			tile.numPlayersUsing = 0;

			// The box reaches five blocks beyond the chest on every side, and only players whose
			// open menu is a ContainerEnderChest parented to this tile are counted.
			for(Player player : world.m_45976_(Player.class, new AABB(x - 5.0F, y - 5.0F, z - 5.0F, x + 1 + 5.0F, y + 1 + 5.0F, z + 1 + 5.0F)))
			{
				if(player.f_36096_ instanceof ContainerEnderChest && ((ContainerEnderChest) player.f_36096_).isParentTile(tile))
				{
					tile.numPlayersUsing++;
				}
			}
		}

		// Saved before moving so the interpolating getters blend across this tick's step.
		tile.prevLidAngle = tile.lidAngle;

		// Fires only on the tick the lid starts moving from exactly closed.
		if(tile.numPlayersUsing > 0 && tile.lidAngle == 0.0F)
		{
			world.m_6263_(null, x + 0.5D, y + 0.5D, z + 0.5D, SoundEvents.f_11749_, SoundSource.BLOCKS, 0.5F, world.f_46441_.nextFloat() * 0.1F + 0.9F);
		}

		if(tile.numPlayersUsing == 0 && tile.lidAngle > 0.0F || tile.numPlayersUsing > 0 && tile.lidAngle < 1.0F)
		{
			float oldAngle = tile.lidAngle;

			if(tile.numPlayersUsing > 0)
			{
				// At 0.075 per tick a full swing takes 14 ticks: 13 steps reach 0.975 and the 14th
				// overshoots to 1.05, clamped to 1.
				tile.lidAngle += 0.075F;
			}
			else
			{
				tile.lidAngle -= 0.075F;
			}

			if(tile.lidAngle > 1.0F)
			{
				tile.lidAngle = 1.0F;
			}

			// A sound plays once as a closing lid crosses below one half; the clamp to zero comes
			// after this check.
			if(tile.lidAngle < 0.5F && oldAngle >= 0.5F)
			{
				world.m_6263_(null, x + 0.5D, y + 0.5D, z + 0.5D, SoundEvents.f_11747_, SoundSource.BLOCKS, 0.5F, world.f_46441_.nextFloat() * 0.1F + 0.9F);
			}

			if(tile.lidAngle < 0.0F)
			{
				tile.lidAngle = 0.0F;
			}
		}
	}

	@OnlyIn(Dist.CLIENT)
	public float getLidAngle(float partialTicks)
	{
		return Mth.m_14179_(partialTicks, this.prevLidAngle, this.lidAngle);
	}

	public int getLidOffsetIndex()
	{
		// Maps the angle 0.0–1.0 to 0–10; e.g. 0.525 rounds to 53, then integer division gives 5.
		return Math.round(this.lidAngle * 100.0F) / 10;
	}

	@Override
	public boolean m_7531_(int id, int value)
	{
		// Event id 1 carries the viewer count sent by onContainerOpen and onContainerClosed.
		if(id == 1)
		{
			this.numPlayersUsing = value;
			return true;
		}

		return super.m_7531_(id, value);
	}

	public boolean isOpen()
	{
		return this.numPlayersUsing > 0;
	}

	///////////////////////////////////////////////
	/// ITEM HANDLER ACCESS //////////////////////
	//////////////////////////////////////////////

	@Override
	public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> capability, @Nullable Direction side)
	{
		// A new InvWrapper around the shared inventory is built per request, and only when
		// configuration allows automation for this chest's ownership kind.
		if(capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY && this.canBeAutomated())
		{
			return LazyOptional.of(() -> new InvWrapper(this.getChest())).cast();
		}

		return super.getCapability(capability, side);
	}

	private boolean canBeAutomated()
	{
		// Public chests use the public flag, team chests the team flag, and every other chest the
		// personal flag.
		return this.isPublic() ? Configuration.ACCESS_SETTINGS.enableAutomationPublic.get() : this.isTeam() ? Configuration.ACCESS_SETTINGS.enableAutomationTeam.get() : Configuration.ACCESS_SETTINGS.enableAutomationPersonal.get();
	}

	///////////////////////////////////////////////
	/// INVENTORY INTERACTION ///////////////////
	/////////////////////////////////////////////

	public InventoryInternal getChest()
	{
		// Resolves the shared inventory by the resolved owner id and normalised code, so chests
		// with the same pair share contents.
		return ChestHelper.getChest(this.m_58904_(), this.getOwnerID(), this.getCode());
	}

	public boolean canInteractWith(BlockEntity owner, Container inventory, Player player, boolean original)
	{
		// The block entity at this position must still be this one, and the player's squared
		// distance to the block centre must be at most 64, i.e. within 8 blocks.
		return this.m_58904_().m_7702_(this.m_58899_()) == this && player.m_20275_(this.m_58899_().m_123341_() + 0.5D, this.m_58899_().m_123342_() + 0.5D, this.m_58899_().m_123343_() + 0.5D) <= 64.0D;
	}

	public void onContainerOpen(BlockEntity owner, Container inventory, Player player)
	{
		// Repairs a count driven negative by unmatched closes.
		if(this.numPlayersUsing < 0) this.numPlayersUsing = 0;

		// Only players for which m_5833_ returns false change the count; the new count goes out as
		// event 1, read back in m_7531_.
		if(!player.m_5833_())
		{
			this.numPlayersUsing++;
			this.m_58904_().m_7696_(this.m_58899_(), this.m_58900_().m_60734_(), 1, this.numPlayersUsing);
			this.m_58904_().m_46672_(this.m_58899_(), this.m_58900_().m_60734_());
		}
	}

	public void onContainerClosed(BlockEntity owner, Container inventory, Player player)
	{
		if(!player.m_5833_())
		{
			this.numPlayersUsing--;
			this.m_58904_().m_7696_(this.m_58899_(), this.m_58900_().m_60734_(), 1, this.numPlayersUsing);
			this.m_58904_().m_46672_(this.m_58899_(), this.m_58900_().m_60734_());
		}
	}

	///////////////////////////////////////////////
	/// CHEST ACCESS /////////////////////////////
	//////////////////////////////////////////////

	public boolean canEdit(Player player)
	{
		boolean canEdit = true;
		String msg = "";

		// Players with the f_35937_ ability flag bypass every ownership check.
		if(!player.m_150110_().f_35937_)
		{
			if(this.isTeam()) // Ender Chest locked to team
			{
				// Team edit is allowed when the lock is off or the chest's team id equals the
				// player's "#"-prefixed team id, compared ignoring case.
				canEdit = !Configuration.ACCESS_SETTINGS.lockTeamEdit.get() || this.ownerID.equalsIgnoreCase(this.getPlayerTeam(player));
				msg = "team.denied";
			}
			else if(!this.isPublic()) // Ender Chest locked to player
			{
				// Personal edit requires the lock off, or ownerID equal to the same m_142081_
				// string setOwner stores.
				canEdit = !Configuration.ACCESS_SETTINGS.lockPersonalEdit.get() || (!Strings.isNullOrEmpty(this.ownerID) && this.ownerID.equals(player.m_142081_().toString()));
				msg = "private.denied";
			}
		}

		// Error keys are "multistorage.chest." plus the branch's suffix, sent only on denial.
		if(!canEdit && !Strings.isNullOrEmpty(msg)) ChestInfoHelper.sendError(player, "multistorage.chest." + msg);

		return canEdit;
	}

	public boolean canUse(Player player)
	{
		boolean canUse = true;
		String msg = "";

		if(!player.m_150110_().f_35937_)
		{
			if(this.isTeam()) // Ender Chest locked to team
			{
				canUse = !Configuration.ACCESS_SETTINGS.lockTeamUse.get() || this.ownerID.equalsIgnoreCase(this.getPlayerTeam(player));
				msg = "team.denied";
			}
			else if(this.isPublic()) // Public Ender Chest
			{
				// Public chests need no ownership match, only the server-wide switch.
				canUse = Configuration.ACCESS_SETTINGS.allowPublicChests.get();
				msg = "public.disabled";
			}
			else // Ender Chest locked to player
			{
				canUse = !Configuration.ACCESS_SETTINGS.lockPersonalUse.get() || (!Strings.isNullOrEmpty(this.ownerID) && this.ownerID.equals(player.m_142081_().toString()));
				msg = "private.denied";
			}
		}

		if(!canUse && !Strings.isNullOrEmpty(msg)) ChestInfoHelper.sendError(player, "multistorage.chest." + msg);

		return canUse;
	}

	public boolean canLink(Player player)
	{
		boolean canLink = true;
		String msg = "";

		if(!player.m_150110_().f_35937_)
		{
			if(this.isTeam()) // Ender Chest locked to team
			{
				// Linking a team chest needs team bags enabled before the lock or team match is
				// even considered.
				if(Configuration.ACCESS_SETTINGS.allowTeamBags.get())
				{
					canLink = !Configuration.ACCESS_SETTINGS.lockTeamLink.get() || this.ownerID.equalsIgnoreCase(this.getPlayerTeam(player));
					msg = "chest.team.denied";
				}
				else // Team bags are disabled
				{
					canLink = false;
					msg = "bag.team.disabled";
				}
			}
			else if(!this.isPublic()) // Private Ender Chest
			{
				if(Configuration.ACCESS_SETTINGS.allowPersonalBags.get()) // Personal bags are enabled
				{
					canLink = !Configuration.ACCESS_SETTINGS.lockPersonalLink.get() || (!Strings.isNullOrEmpty(this.ownerID) && this.ownerID.equals(player.m_142081_().toString()));
					msg = "chest.private.denied";
				}
				else // Personal bags are disabled
				{
					canLink = false;
					msg = "bag.private.disabled";
				}
			}
		}

		// The prefix here is "multistorage." because each suffix already names either chest or
		// bag.
		if(!canLink && !Strings.isNullOrEmpty(msg)) ChestInfoHelper.sendError(player, "multistorage." + msg);

		return canLink;
	}

	private String getPlayerTeam(Player player)
	{
		String team = Function.getPlayerTeamID(player);
		// Players without a team map to "#none", so they match only a chest whose owner id is
		// "#none".
		return "#" + (Strings.isNullOrEmpty(team) ? "none" : team);
	}

	public String getOwner()
	{
		return !Strings.isNullOrEmpty(this.owner) ? this.owner : "all";
	}

	public String getOwnerID()
	{
		// Public chests resolve to "all"; otherwise the raw id wins, and a private chest with no
		// raw id falls back to the display name.
		if(this.getOwner().equalsIgnoreCase("all")) return "all";

		if(!Strings.isNullOrEmpty(this.ownerID)) return this.ownerID;

		return this.getOwner();
	}

	public String getOwnerName()
	{
		return ChestInfoHelper.getDisplayNameFromOwnerID(this.ownerID);
	}

	public void setOwner(Player player, ItemStack stack)
	{
		// Clearing under the old key must come first; re-registering after the change moves the
		// chest to its new key rather than leaving a stale entry.
		this.clearMyLocation();
		this.personalItem = stack;
		this.owner = player.m_5446_().getString();
		this.ownerID = player.m_142081_().toString();
		this.setMyLocation();
	}

	public void setOwner(String ownerName, String ownerID, ItemStack stack)
	{
		// A null id leaves the chest untouched, including its personal item.
		if(ownerID != null)
		{
			this.clearMyLocation();
			this.personalItem = stack;
			this.owner = ownerName;
			this.ownerID = ownerID;
			this.setMyLocation();
		}
	}

	public ItemStack getPersonalItem()
	{
		if(this.personalItem != null)
		{
			// Normalises the count to one in place; unlike StackHelper.getPersonalItem this
			// returns null when no item is set.
			if(this.personalItem.m_41613_() != 1) this.personalItem.m_41764_(1);
			return this.personalItem;
		}

		return null;
	}

	public boolean isPublic()
	{
		return this.getOwner().equalsIgnoreCase("all");
	}

	public boolean isTeam()
	{
		// Team status depends on the raw id, whereas isPublic looks at the display name.
		return this.ownerID != null && this.ownerID.startsWith("#");
	}

	public String getCode()
	{
		while(this.code.length() < 3) this.code = "0" + this.code;

		return this.code.toUpperCase();
	}

	public void setCode(String code)
	{
		while(code.length() < 3) code = "0" + code;

		// A loaded chest moves to its new key in the location registry.
		this.clearMyLocation();
		this.code = code.toUpperCase();
		this.setMyLocation();
	}

	public boolean hasError()
	{
		// Flags a non-public chest that has no raw owner id, whose storage key would fall back to
		// its display name.
		return !this.isPublic() && Strings.isNullOrEmpty(this.ownerID);
	}

	public RGB16 getRGB16(Player player)
	{
		if(player == null) return null;

		// Ring indices 0–2 select the code character; other hits return null.
		int ring = this.getRingHit(player);

		if(ring < 0 || ring > 2) return null;

		// The ring's hex digit becomes the dye id; e.g. code "3A0" at ring 1 reads 'A', value 10.
		int value = Integer.parseInt("" + this.getCode().charAt(ring), 16);
		return new RGB16(DyeColor.m_41053_(value).m_41065_());
	}

	public boolean setRGB16(short rgb16, Player player)
	{
		return doColorRing(DyeColor.m_41053_(RGB16Helper.getSimpleColor(rgb16)), player);
	}

	public boolean doColorRing(DyeColor color, Player player)
	{
		// Recolouring requires a player, edit rights (which can send a denial message) and the
		// configuration switch.
		if(player == null || !this.canEdit(player) || !Configuration.GENERAL.enableInWorldRecoloring.get()) return false;

		int ring = this.getRingHit(player);

		if(ring < 0 || ring > 2) return false;

		// The colour's number is written as its hex digit, upper-cased as setCode keeps the code.
		// For example, 10 gives 'A'.
		char charColor = Character.toUpperCase(Integer.toHexString(color.m_41060_()).charAt(0));

		char[] charCode = this.getCode().toCharArray();

		// Returns true only when the digit changes; setCode moves the registry entry and the tile
		// is then synced.
		if(charCode[ring] != charColor)
		{
			charCode[ring] = charColor;
			this.setCode("" + charCode[0] + charCode[1] + charCode[2]);
			Function.syncTile(this);
			return true;
		}

		return false;
	}

	private int getRingHit(Player player)
	{
		VoxelShape[] shapes = BlockEnderChest.SHAPES.get(this.m_58900_().m_61143_(BlockEnderChest.FACING));
		// Sub-shape numbers start at 1 for rings, so a hit on sub-shape 0 or a miss gives an index
		// below zero.
		return Function.getSubShapeHit(player, this.m_58899_(), shapes) - 1;
	}

	/* IMPLEMENTATION */

	private void setMyLocation()
	{
		// Registers only once a level is attached and only when its f_46443_ flag is false.
		if(this.m_58898_() && !this.m_58904_().f_46443_) LocationManager.set(this.getOwnerID(), this.getCode(), this);
	}

	private void clearMyLocation()
	{
		if(this.m_58898_() && !this.m_58904_().f_46443_) LocationManager.clear(this.getOwnerID(), this.getCode(), this);
	}

	@Override
	public void onLoad()
	{
		super.onLoad();
		// Registers once loaded; onChunkUnloaded removes the entry again.
		this.setMyLocation();
	}

	@Override
	public void onChunkUnloaded()
	{
		super.onChunkUnloaded();
		this.clearMyLocation();
	}
}
