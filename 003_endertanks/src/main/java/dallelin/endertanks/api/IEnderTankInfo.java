package dallelin.endertanks.api;

import java.util.List;

/**
 * Tank view handed to a provider's create call for each new handler.
 */
public interface IEnderTankInfo
{
	/** Get the capacity of the tank.
	 * @return the capacity of the tank
	 */
	public int getCapacity();

	/** Called after the contents has been changed. */
	public void notifyContentsChange();

	/** Return a list of any number of text lines to be shown under the tank contents */
	public List<String> getContentsInfo();
}
