// Stand-in for Paper's FileConfiguration: dotted paths as keys, which Paper reads as sections.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private final Path file;
    private final Map<String, Object> values;

    public FileConfiguration(Path file) throws IOException {
        this.file = file;
        this.values = Files.exists(file) ? new Yaml().load(Files.readString(file)) : new LinkedHashMap<>();
    }

    public void save() throws IOException {
        Files.createDirectories(file.getParent());
        Files.writeString(file, new Yaml().dump(values));
    }

    public boolean contains(String path) { return values.containsKey(path); }
    /**
     * A non-string value throws ClassCastException here, unlike Paper, which returns its
     * toString().
     */
    public String getString(String path) { return (String) values.get(path); }

    public double getDouble(String path) {
        return values.get(path) instanceof Number number ? number.doubleValue() : 0;
    }

    public void set(String path, Object value) {
        values.keySet().removeIf(key -> key.equals(path) || key.startsWith(path + "."));
        if (value != null) {
            values.put(path, value);
        }
    }
}
