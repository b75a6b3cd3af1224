/*
 * Exposes the EntityExtraPart entities that belong to an entity, as an ArrayList.
 */
package com.vallenex.dungeonsmod.interfaces;

import com.vallenex.dungeonsmod.entity.EntityExtraPart;

import java.util.ArrayList;

public interface IEntityExtraPart
{
	ArrayList<EntityExtraPart> getCustomParts();
}
