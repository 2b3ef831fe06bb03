// Bukkit API stand-in.
package org.bukkit;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Set<NamespacedKey> recipes = new HashSet<>();
    private Player player;
    private JavaPlugin plugin;

    /**
     * Unlike Bukkit, loads the class named by main in plugin.yml, enables it with one player
     * holding args as permissions, then runs each stdin line.
     */
    public static void main(String[] args) throws Exception {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        Server server = new Server();
        server.player = new Player(Set.of(args));
        server.plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        server.plugin.enable(server, description);
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) server.run(in.nextLine());
    }

    /**
     * Every line ends by printing the inventory; unknown lines and commands do nothing else.
     */
    public void run(String line) throws ReflectiveOperationException {
        if (line.matches("RIGHT_CLICK_(AIR|BLOCK)")) {
            pluginManager.callEvent(new PlayerInteractEvent(player, Action.valueOf(line)));
        } else if (line.equals("place")) {
            pluginManager.callEvent(new BlockPlaceEvent(player));
        } else if (line.startsWith("/")) {
            String[] words = line.substring(1).split(" +");
            Command command = plugin.getCommand(words[0]);
            if (command != null) command.execute(player, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
        System.out.println("inventory: " + player.getInventory());
    }

    public PluginManager getPluginManager() { return pluginManager; }

    public void addRecipe(ShapedRecipe recipe) { if (recipes.add(recipe.key())) System.out.println("recipe added: " + recipe); }

    public void removeRecipe(NamespacedKey key) { recipes.remove(key); }
}
