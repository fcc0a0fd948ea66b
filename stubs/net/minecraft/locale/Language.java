// Stand-in for Minecraft's Language: the en_us text of every assets/<namespace>/lang/en_us.json on the
// classpath, read with Gson as the game does; a key with no text stays as it is.
package net.minecraft.locale;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class Language {
    private static Language instance;
    private final Map<String, String> storage = new HashMap<>();

    public static synchronized Language getInstance() {
        if (instance == null) {
            instance = new Language();
            instance.load();
        }
        return instance;
    }

    public String getOrDefault(String key) {
        return storage.getOrDefault(key, key);
    }

    private void load() {
        try {
            // Reads en_us.json for every namespace under every assets root on the classpath,
            // whereas Minecraft's default Language loads only the game's own file.
            for (URL url : Collections.list(Language.class.getClassLoader().getResources("assets"))) {
                URI uri = url.toURI();
                if (uri.getScheme().equals("jar")) {
                    try (FileSystem jar = FileSystems.newFileSystem(uri, Map.of())) {
                        loadNamespaces(jar.getPath("/assets"));
                    }
                } else {
                    loadNamespaces(Path.of(uri));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    private void loadNamespaces(Path assets) throws IOException {
        List<Path> namespaces;
        try (Stream<Path> list = Files.list(assets)) {
            namespaces = list.toList();
        }
        for (Path namespace : namespaces) {
            Path file = namespace.resolve("lang/en_us.json");
            if (Files.isRegularFile(file)) {
                try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    // Values are stored exactly as read, whereas Minecraft rewrites %d and %f
                    // format specifiers to %s while loading.
                    storage.putAll(new Gson().<Map<String, String>>fromJson(reader, new TypeToken<Map<String, String>>() { }.getType()));
                }
            }
        }
    }
}
