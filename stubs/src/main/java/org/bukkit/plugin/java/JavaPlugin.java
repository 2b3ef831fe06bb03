// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final Map<String, Command> commands = new HashMap<>();
    private Server server;
    private String name;
    private ConfigurationSection config;

    public abstract void onEnable();

    public void enable(Server server, Map<String, Object> description) {
        this.server = server;
        name = (String) description.get("name");
        for (Object command : ((Map<?, ?>) description.get("commands")).keySet()) commands.put((String) command, new Command());
        onEnable();
    }

    public Server getServer() { return server; }

    public Command getCommand(String name) { return commands.get(name); }

    public String getName() { return name; }

    /**
     * Null until saveDefaultConfig or reloadConfig runs; Bukkit's getConfig loads the file on
     * first call.
     */
    public ConfigurationSection getConfig() { return config; }

    public void saveDefaultConfig() { load(true); }

    public void reloadConfig() { load(false); }

    private void load(boolean saveDefault) {
        // The folder comes from the plugins system property, defaulting to plugins, rather than a
        // plugin data folder.
        Path file = Path.of(System.getProperty("plugins", "plugins"), name, "config.yml");
        try {
            if (saveDefault && Files.notExists(file)) {
                Files.createDirectories(file.getParent());
                Files.copy(getClass().getResourceAsStream("/config.yml"), file);
            }
            config = new ConfigurationSection(new Yaml().load(Files.readString(file)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
