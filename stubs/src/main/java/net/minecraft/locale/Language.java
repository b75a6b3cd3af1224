// Stand-in for Minecraft's language: the en_us translations of every mod on the classpath.
package net.minecraft.locale;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.DirectoryStream;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonParser;

public class Language {
	private static final Language INSTANCE = new Language();
	private final Map<String, String> translations = new HashMap<>();

	private Language() {
		try {
			Set<Path> roots = new LinkedHashSet<>();
			roots.add(Path.of(Language.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
			for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources("META-INF/mods.toml"))) {
				String s = url.toString();
				roots.add(Path.of(URI.create(s.startsWith("jar:") ? s.substring(4, s.indexOf("!/")) : s.substring(0, s.length() - "META-INF/mods.toml".length()))));
			}
			for (Path root : roots) load(root);
		}
		catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Could not load the languages", e);
		}
	}

	private void load(Path root) throws IOException {
		try (FileSystem zip = Files.isDirectory(root) ? null : FileSystems.newFileSystem(root)) {
			Path assets = (zip == null ? root : zip.getPath("/")).resolve("assets");
			if (!Files.isDirectory(assets)) return;
			try (DirectoryStream<Path> namespaces = Files.newDirectoryStream(assets)) {
				for (Path namespace : namespaces) {
					Path file = namespace.resolve("lang/en_us.json");
					// Values are kept as written; Minecraft rewrites %d and %f placeholders to %s
					// when loading a language file, so such a translation given string arguments
					// gives a format error here.
					if (Files.exists(file)) JsonParser.parseString(Files.readString(file)).getAsJsonObject().entrySet().forEach(e -> translations.put(e.getKey(), e.getValue().getAsString()));
				}
			}
		}
	}

	public static Language m_128107_() { return INSTANCE; } // getInstance

	public String m_6834_(String key) { return translations.getOrDefault(key, key); } // getOrDefault

	public boolean m_6722_(String key) { return translations.containsKey(key); } // has
}
