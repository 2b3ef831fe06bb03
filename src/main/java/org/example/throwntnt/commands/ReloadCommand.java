/*
 * Reloads the config when the sole argument is reload and the sender has tnt.reload, then
 * registers the recipe again if crafting is enabled.
 */
package org.example.throwntnt.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.example.throwntnt.ThrownTNT;

public class ReloadCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
            if (!sender.hasPermission("tnt.reload")) {
                sender.sendMessage(ThrownTNT.getFormattedMessage("messages.noPermission"));
                return true;
            }
            ThrownTNT.getInstance().reloadConfig();
            sender.sendMessage(ThrownTNT.getFormattedMessage("messages.configReloaded"));
            if (ThrownTNT.getInstance().getConfig().getBoolean("enableCrafting", true)) {
                // This runs after reloadConfig so the recipe is rebuilt from the new shape,
                // ingredients and item name.
                ThrownTNT.getInstance().registerCrafting();
            }
            return true;
        }
        sender.sendMessage("§cUsage: /throwntnt reload");
        return true;
    }
}
