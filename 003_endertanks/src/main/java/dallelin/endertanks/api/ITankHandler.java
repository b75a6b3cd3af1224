package dallelin.endertanks.api;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

/**
 * Handler made by an ITankHandlerProvider for one capability; TankType is what getTank exposes.
 * Output of save must be readable by load. Implementations must keep the method name
 * preformPumpAction exactly as spelled, or they will not implement it.
 */
public interface ITankHandler<TankType>
{
	/** Gets the tank which can be passed to the capability system
	 * @param mode the access mode the tank should be accessible in
	 * @return an instance of the tank accessible in the given mode
	 */
	public TankType getTank(StorageAccessMode mode);

	/** Sets the capacity of the tank */
	public void setCapacity(int capacity);

	/** Loads the handler from the given tag where it was saved in {@link #save()} */
	public void load(CompoundTag tag);

	/** Saves the handler to a tag so that it can be restored by {@link #load(CompoundTag)} */
	public CompoundTag save();

	/** Gets information on the current contents of the tank to be displayed in a user interface */
	public String getContentsInfo();

	/** This method is called during the process of automated transfer out of the tank.
	 * @param world - The world the action takes place in.
	 * @param pos - The destination block being affected.
	 * @param direction - The direction that will be affected by the action.
	 * @param pullFromPos - The block pumped from.
	 * @param pushToPos - The block pumped to.
	 * @param pumpCapacity - The most moved each way.
	 * @param rand - A random number generator.
	 */
	public void preformPumpAction(Level world, BlockPos pos, Direction direction, BlockPos pullFromPos, BlockPos pushToPos, int pumpCapacity, Random rand);
}
