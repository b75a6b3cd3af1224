// Stand-in for Minecraft's client translation helper.
package net.minecraft.client.resources.language;

import java.util.IllegalFormatException;

import net.minecraft.locale.Language;

public class I18n {
	public static String m_118938_(String key, Object... args) { // get
		String format = Language.m_128107_().m_6834_(key);
		try {
			return String.format(format, args);
		}
		catch (IllegalFormatException e) {
			return "Format error: " + format;
		}
	}
}
