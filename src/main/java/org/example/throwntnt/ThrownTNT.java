/*
 * Builds the throwable TNT item, registers its shaped crafting recipe from config, and turns
 * config text into colored chat strings. On enable it keeps a static reference to itself, writes
 * the default config, and wires up the two command executors and the throw listener. The commands
 * and the listener reach config and formatting through that static reference. Crafting
 * registration can run again after a reload because it first removes any recipe under the same
 * key.
 */
package org.example.throwntnt;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.example.throwntnt.commands.GetTNTCommand;
import org.example.throwntnt.commands.ReloadCommand;
import org.example.throwntnt.listeners.TNTThrowListener;

public class ThrownTNT extends JavaPlugin {
    /**
     * Set in onEnable; the static helpers below dereference it, so they only work after the plugin
     * is enabled.
     */
    private static ThrownTNT instance;

    @Override
    public void onEnable() {
        instance = this;
        saveDefaultConfig();
        this.getCommand("gettnt").setExecutor(new GetTNTCommand());
        this.getCommand("throwntnt").setExecutor(new ReloadCommand());
        this.getServer().getPluginManager().registerEvents(new TNTThrowListener(), this);

        if (getConfig().getBoolean("enableCrafting", true)) {
            registerCrafting();
        }
    }

    public static ThrownTNT getInstance() {
        return instance;
    }

    public void registerCrafting() {
        // Removing the recipe under this key first lets a reload add it again without clashing
        // with the existing key.
        getServer().removeRecipe(new NamespacedKey(this, "throwable_tnt"));

        ItemStack throwableTNT = new ItemStack(Material.TNT);
        ItemMeta meta = throwableTNT.getItemMeta();
        String itemName = getConfig().getString("itemName", "&cThrowable TNT");
        meta.setDisplayName(formatColor(itemName));
        // The Unbreaking enchant, together with the display name, is the mark the listener checks
        // to tell throwable TNT from plain TNT.
        meta.addEnchant(Enchantment.UNBREAKING, 1, true);
        throwableTNT.setItemMeta(meta);

        ConfigurationSection crafting = getConfig().getConfigurationSection("crafting");
        if (crafting != null) {
            ShapedRecipe recipe = new ShapedRecipe(new NamespacedKey(this, "throwable_tnt"), throwableTNT);
            // The shape list needs at least three rows, and each row's characters must match keys
            // under ingredients.
            recipe.shape(
                    crafting.getStringList("shape").get(0),
                    crafting.getStringList("shape").get(1),
                    crafting.getStringList("shape").get(2)
            );

            ConfigurationSection ingredients = crafting.getConfigurationSection("ingredients");
            if (ingredients != null) {
                for (String key : ingredients.getKeys(false)) {
                    Material mat = Material.matchMaterial(ingredients.getString(key));
                    // Keys longer than one character, and names that matchMaterial cannot resolve,
                    // are skipped, so those slots stay unset.
                    if (mat != null && key.length() == 1) {
                        recipe.setIngredient(key.charAt(0), mat);
                    }
                }
            }
            getServer().addRecipe(recipe);
        }
    }

    public static String formatColor(String input) {
        if (input == null) return "";
        Pattern hexPattern = Pattern.compile("(?i)&#([A-Fa-f0-9]{6})");
        Matcher matcher = hexPattern.matcher(input);
        StringBuffer buffer = new StringBuffer();
        // Each &#RRGGBB sequence becomes a hex chat color, e.g. &#FF0000 becomes the color for
        // #FF0000; legacy &-codes are translated afterwards.
        while (matcher.find()) {
            String color = matcher.group(1);
            matcher.appendReplacement(buffer, ChatColor.of("#" + color).toString());
        }
        matcher.appendTail(buffer);
        return org.bukkit.ChatColor.translateAlternateColorCodes('&', buffer.toString());
    }

    public static String getFormattedMessage(String path) {
        return formatColor(getInstance().getConfig().getString(path, ""));
    }

    public static String getFormattedMessage(String path, String placeholder, String value) {
        String raw = getInstance().getConfig().getString(path, "");
        // The placeholder is replaced before coloring, so color codes inside the value are colored
        // as well.
        return formatColor(raw.replace(placeholder, value));
    }
}
