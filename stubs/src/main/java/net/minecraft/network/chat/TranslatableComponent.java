// Stand-in for Minecraft's translated text component: a language key and its arguments.
package net.minecraft.network.chat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.locale.Language;

public class TranslatableComponent extends BaseComponent {
	private static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?([s%])");
	private final String key;
	private final Object[] args;

	public TranslatableComponent(String key, Object... args) {
		this.key = key;
		this.args = args;
	}

	public String m_131328_() { return key; } // getKey

	public Object[] m_131329_() { return args; } // getArgs

	@Override
	public String m_6111_() { // getContents
		Matcher m = ARG.matcher(Language.m_128107_().m_6834_(key));
		StringBuilder text = new StringBuilder();
		int next = 0;
		while (m.find()) {
			String arg = "%";
			if (m.group(2).equals("s")) {
				int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
				// An out-of-range argument becomes empty text; the game instead shows the whole
				// translated pattern unformatted.
				arg = i >= args.length ? "" : args[i] instanceof Component c ? c.getString() : String.valueOf(args[i]);
			}
			m.appendReplacement(text, Matcher.quoteReplacement(arg));
		}
		return m.appendTail(text).toString();
	}

	@Override
	protected BaseComponent m_6879_() { return new TranslatableComponent(key, args); } // plainCopy
}
