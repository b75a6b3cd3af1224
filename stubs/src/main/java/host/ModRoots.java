// Host stand-in (Forge's mod locator): every classpath root that holds a META-INF/mods.toml, as a directory or a jar.
package host;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public class ModRoots {
	private static List<Path> roots;

	public static synchronized List<Path> get() {
		if (roots != null) return roots;
		roots = new ArrayList<>();
		try {
			for (URL url : Collections.list(ModRoots.class.getClassLoader().getResources("META-INF/mods.toml"))) {
				URI uri = url.toURI();
				if (uri.getScheme().equals("jar")) {
					String jar = uri.toString().substring(4, uri.toString().indexOf("!/"));
					FileSystem fs = FileSystems.newFileSystem(Paths.get(URI.create(jar)), Map.of());
					roots.add(fs.getPath("/"));
				}
				else roots.add(Paths.get(uri).getParent().getParent());
			}
		}
		catch (Exception e) {
			throw new IllegalStateException("Cannot list mod roots", e);
		}
		return roots;
	}

	public static Map<Path, String> files(String folder, String suffix) {
		Map<Path, String> found = new java.util.LinkedHashMap<>();
		for (Path root : get()) {
			Path dir = root.resolve(folder);
			if (Files.isDirectory(dir))
				for (Path file : files(dir, suffix)) found.put(file, dir.relativize(file).toString().replace(suffix, ""));
		}
		return found;
	}

	public static List<Class<?>> classes() {
		List<Class<?>> classes = new ArrayList<>();
		for (Path root : get())
			for (Path file : files(root, ".class")) {
				String name = root.relativize(file).toString().replace(".class", "").replace('/', '.');
				if (name.startsWith("META-INF")) continue;
				try {
					classes.add(Class.forName(name, false, ModRoots.class.getClassLoader()));
				}
				catch (ClassNotFoundException | LinkageError e) {
					throw new IllegalStateException("Cannot load " + name, e);
				}
			}
		return classes;
	}

	private static List<Path> files(Path root, String suffix) {
		try (Stream<Path> walk = Files.walk(root)) {
			return walk.filter(p -> p.toString().endsWith(suffix)).toList();
		}
		catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
