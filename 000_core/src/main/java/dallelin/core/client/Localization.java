package dallelin.core.client;

import net.minecraft.locale.Language;

public class Localization
{
	/**
	 * An unknown key is returned as it is.
	 */
	public static String get(String key)
	{
		return Language.m_128107_().m_6834_(key);
	}
}
