// Bukkit API stand-in.
package org.bukkit.configuration;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings("unchecked")
public record ConfigurationSection(Map<String, Object> values) {
    private Object get(String path) {
        Object value = values;
        for (String name : path.split("\\.")) value = value instanceof Map<?, ?> map ? map.get(name) : null;
        return value;
    }

    public String getString(String path) { return getString(path, null); }

    public String getString(String path, String def) { return Objects.toString(get(path), def); }

    public boolean getBoolean(String path, boolean def) { return get(path) instanceof Boolean value ? value : def; }

    public int getInt(String path, int def) { return get(path) instanceof Number value ? value.intValue() : def; }

    public double getDouble(String path, double def) { return get(path) instanceof Number value ? value.doubleValue() : def; }

    /**
     * Elements are not converted; Bukkit stringifies numbers and booleans and skips other values.
     */
    public List<String> getStringList(String path) { return get(path) instanceof List<?> list ? (List<String>) list : List.of(); }

    public ConfigurationSection getConfigurationSection(String path) {
        return get(path) instanceof Map<?, ?> map ? new ConfigurationSection((Map<String, Object>) map) : null;
    }

    /**
     * Ignores deep; Bukkit with true also lists nested paths.
     */
    public Set<String> getKeys(boolean deep) { return values.keySet(); }
}
