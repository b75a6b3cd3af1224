package dallelin.core.common;

import java.io.File;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;

import org.apache.logging.log4j.Logger;

public class NBTFile
{
	/**
	 * An unreadable or empty file gives an empty tag.
	 */
	public static CompoundTag read(File file, Logger logger)
	{
		try
		{
			if (file.length() > 0) return NbtIo.m_128937_(file);
		}
		catch (Exception e)
		{
			logger.error("Could Not Read File: " + file, e);
		}

		return new CompoundTag();
	}

	public static void write(CompoundTag tag, File file, Logger logger)
	{
		try
		{
			NbtIo.m_128944_(tag, file);
		}
		catch (Exception e)
		{
			logger.error("Could Not Write File: " + file, e);
		}
	}
}
