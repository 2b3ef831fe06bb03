/*
 * Handles the give command. A player with tnt.admin receives a stack of throwable TNT built the
 * same way as the crafted item. The amount comes from the optional argument and is capped by
 * config.
 */
package org.example.throwntnt.commands;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.example.throwntnt.ThrownTNT;

public class GetTNTCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player player) {
            if (!player.hasPermission("tnt.admin")) {
                player.sendMessage(ThrownTNT.getFormattedMessage("messages.noPermission"));
                return true;
            }

            int amount = 1;
            if (args.length == 1) {
                try {
                    amount = Integer.parseInt(args[0]);
                    // The amount is capped at amountLimit, e.g. an argument of 10 with the default
                    // limit of 5 gives 5.
                    amount = Math.min(amount, ThrownTNT.getInstance().getConfig().getInt("amountLimit", 5));
                } catch (NumberFormatException e) {
                    player.sendMessage(ThrownTNT.formatColor("&cInvalid number."));
                    return true;
                }
            }

            ItemStack tnt = new ItemStack(Material.TNT, amount);
            ItemMeta meta = tnt.getItemMeta();
            // The name and enchant must match what the listener checks, or the given item would
            // not be throwable.
            String itemName = ThrownTNT.getInstance().getConfig().getString("itemName", "&cThrowable TNT");
            meta.setDisplayName(ThrownTNT.formatColor(itemName));
            meta.addEnchant(Enchantment.UNBREAKING, 1, true);
            tnt.setItemMeta(meta);

            player.getInventory().addItem(tnt);
            player.sendMessage(ThrownTNT.getFormattedMessage("messages.tntReceived", "{amount}", String.valueOf(amount)));
            return true;
        }
        // Non-player senders get false, which makes Bukkit show the command's usage text.
        return false;
    }
}
