/*
 * Static helpers for blocks and block entities: comparing fluid stacks, placing block states,
 * looking up scoreboard teams, pushing block entity changes out, and finding which of several
 * sub-shapes of a block the player is looking at.
 */
package dallelin.core.common;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.server.ServerLifecycleHooks;

public class Function
{
	private static final double REACH = 5D;

	public static boolean areFluidStacksEqual(FluidStack first, FluidStack second)
	{
		// Two empty stacks count as equal whatever fluid they name. Otherwise both the fluid and
		// the amount must match.
		return first.isEmpty() ? second.isEmpty() : first.isFluidEqual(second) && first.getAmount() == second.getAmount();
	}

	// Keeps the block entity of the same block; notify also updates the neighbours
	public static void setBlock(Level world, BlockPos pos, BlockState state, boolean notify)
	{
		world.m_7731_(pos, state, notify ? 3 : 2);
	}

	@Nullable
	public static String getPlayerTeamID(Player player)
	{
		PlayerTeam team = player.m_20193_().m_6188_().m_83500_(player.m_6302_());
		return team == null ? null : team.m_5758_();
	}

	public static String getTeamDisplayName(String teamID)
	{
		// A team ID that matches no team is shown as the raw ID.
		PlayerTeam team = ServerLifecycleHooks.getCurrentServer().m_129896_().m_83489_(teamID);
		return team == null ? teamID : team.m_83364_().getString();
	}

	public static void syncTile(BlockEntity tile)
	{
		tile.m_6596_();
		// Sends a block update whose old and new states are the same, so only the entity's data
		// changes. Nothing is sent while the entity has no level.
		if (tile.m_58904_() != null) tile.m_58904_().m_7260_(tile.m_58899_(), tile.m_58900_(), tile.m_58900_(), 3);
	}

	// The index of the shape the player's line of sight meets first, or -1 if it meets none
	public static int getSubShapeHit(Player player, BlockPos pos, VoxelShape[] shapes)
	{
		Vec3 from = player.m_146892_();
		// The ray runs REACH, 5 blocks, from the player's eye position along the direction they
		// face.
		Vec3 to = from.m_82549_(player.m_20154_().m_82490_(REACH));
		int hit = -1;
		double nearest = Double.MAX_VALUE;

		for (int index = 0; index < shapes.length; index++)
		{
			BlockHitResult result = shapes[index].m_83220_(from, to, pos);

			// Squared distances keep the same order as real ones. The nearest hit wins, so a shape
			// in front beats one behind it.
			if (result != null && result.m_82450_().m_82557_(from) < nearest)
			{
				nearest = result.m_82450_().m_82557_(from);
				hit = index;
			}
		}

		return hit;
	}
}
