/*
 * Access modes a tank can be handed out in by ITankHandler.getTank.
 */
package dallelin.endertanks.api;

public enum StorageAccessMode
{
	FULL,
	INSERT_ONLY,
	EXTRACT_ONLY;
}
