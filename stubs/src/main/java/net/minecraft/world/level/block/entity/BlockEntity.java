// Stand-in for Minecraft's block entity (with Forge's capability, load and sync hooks).
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockEntity implements ICapabilityProvider {
	private final BlockEntityType<?> type;
	@Nullable
	protected Level f_58857_; // level
	protected final BlockPos f_58858_; // worldPosition
	private BlockState blockState;
	protected boolean f_58859_; // remove

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
		this.f_58858_ = pos;
		this.blockState = state;
	}

	public BlockEntityType<?> m_58903_() { return type; } // getType

	@Nullable
	public Level m_58904_() { return f_58857_; } // getLevel

	public void m_142339_(Level level) { this.f_58857_ = level; } // setLevel

	public boolean m_58898_() { return f_58857_ != null; } // hasLevel

	public BlockPos m_58899_() { return f_58858_; } // getBlockPos

	public BlockState m_58900_() { return blockState; } // getBlockState

	public void m_155250_(BlockState state) { this.blockState = state; } // setBlockState

	public boolean m_58901_() { return f_58859_; } // isRemoved

	public void m_7651_() { f_58859_ = true; } // setRemoved

	public void m_6339_() { f_58859_ = false; } // clearRemoved

	/**
	 * Does nothing here, while Minecraft marks the chunk as needing a save and updates comparators
	 * next to the block.
	 */
	public void m_6596_() {} // setChanged

	public boolean m_7531_(int id, int param) { return false; } // triggerEvent

	public void m_142466_(CompoundTag tag) {} // load

	protected void m_183515_(CompoundTag tag) {} // saveAdditional

	public final CompoundTag m_187482_() { // saveWithoutMetadata
		CompoundTag tag = new CompoundTag();
		m_183515_(tag);
		return tag;
	}

	public final CompoundTag m_187480_() { // saveWithFullMetadata
		CompoundTag tag = m_187482_();
		tag.m_128359_("id", ForgeRegistries.BLOCK_ENTITIES.getKey(type).toString());
		tag.m_128405_("x", f_58858_.m_123341_());
		tag.m_128405_("y", f_58858_.m_123342_());
		tag.m_128405_("z", f_58858_.m_123343_());
		return tag;
	}

	@Nullable
	public static BlockEntity m_155241_(BlockPos pos, BlockState state, CompoundTag tag) { // loadStatic
		BlockEntityType<?> type = ForgeRegistries.BLOCK_ENTITIES.getValue(new ResourceLocation(tag.m_128461_("id")));
		BlockEntity blockEntity = type == null ? null : type.m_155264_(pos, state);
		if (blockEntity != null) blockEntity.m_142466_(tag);
		return blockEntity;
	}

	public CompoundTag m_5995_() { return new CompoundTag(); } // getUpdateTag

	@Nullable
	public ClientboundBlockEntityDataPacket m_58483_() { return null; } // getUpdatePacket

	public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket packet) {
		CompoundTag tag = packet.m_131708_();
		if (tag != null) m_142466_(tag);
	}

	public void handleUpdateTag(CompoundTag tag) { m_142466_(tag); }

	public void onLoad() {}

	public void onChunkUnloaded() {}

	/**
	 * Always the single block space here, while Forge defaults to an unbounded box or the bounds
	 * of the collision shape.
	 */
	public AABB getRenderBoundingBox() { return new AABB(f_58858_); }

	/**
	 * Always empty here, while Forge's block entity returns the capabilities attached to it.
	 */
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side) { return LazyOptional.empty(); }
}
