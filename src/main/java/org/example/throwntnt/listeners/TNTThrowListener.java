/*
 * Turns a right-click with throwable TNT into a launched, primed TNT entity, and stops that item
 * from being placed as a block. The item counts as throwable when it has the Unbreaking enchant
 * and its color-stripped name contains the color-stripped configured item name. Throws are limited
 * per player by a cooldown map keyed by UUID, which holds each player's last throw time in
 * milliseconds.
 */
package org.example.throwntnt.listeners;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.util.Vector;
import org.example.throwntnt.ThrownTNT;

public class TNTThrowListener implements Listener {
    private final Map<UUID, Long> cooldowns = new HashMap<>();

    @EventHandler(priority = EventPriority.LOWEST)
    public void onThrow(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        // The interact event fires once per hand; keeping only the main hand stops one click from
        // throwing twice.
        if (e.getHand() != EquipmentSlot.HAND) return;
        if (e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK) return;

        ItemStack item = p.getInventory().getItemInMainHand();
        if (item == null || item.getType() != Material.TNT) return;
        if (!item.hasItemMeta()) return;

        ItemMeta meta = item.getItemMeta();
        String expectedName = ThrownTNT.formatColor(ThrownTNT.getInstance().getConfig().getString("itemName"));
        if (!meta.hasDisplayName() || !meta.hasEnchant(Enchantment.UNBREAKING) ||
                !ChatColor.stripColor(meta.getDisplayName()).contains(ChatColor.stripColor(expectedName))) return;

        int cooldownSeconds = ThrownTNT.getInstance().getConfig().getInt("throwCooldown", 8);
        long currentTime = System.currentTimeMillis();
        long lastThrow = cooldowns.getOrDefault(p.getUniqueId(), 0L);
        long timePassed = currentTime - lastThrow;

        // With an 8 second cooldown and 2500 ms passed, (8000 - 2500) / 1000 gives 5 seconds left;
        // integer division rounds down.
        if (timePassed < cooldownSeconds * 1000L) {
            long secondsLeft = (cooldownSeconds * 1000L - timePassed) / 1000L;
            p.sendMessage(ThrownTNT.getFormattedMessage("messages.throwCooldown", "{time}", String.valueOf(secondsLeft)));
            // This path leaves the event uncancelled, so a click on a block may still try to place
            // the TNT; onPlace blocks that.
            return;
        }

        cooldowns.put(p.getUniqueId(), currentTime);
        // Cancelling stops the click from also placing the TNT block or doing the default
        // interaction.
        e.setCancelled(true);
        item.setAmount(item.getAmount() - 1);

        // The TNT is spawned one block ahead of the eyes along the look direction.
        TNTPrimed tnt = p.getWorld().spawn(p.getEyeLocation().add(p.getLocation().getDirection().normalize()), TNTPrimed.class);
        Vector velocity = p.getLocation().getDirection().normalize().multiply(ThrownTNT.getInstance().getConfig().getDouble("velocityMultiplier", 2.0));
        tnt.setVelocity(velocity);
        // Fuse time is set in seconds and converted to ticks, e.g. 3.0 gives 60.
        tnt.setFuseTicks((int) (ThrownTNT.getInstance().getConfig().getDouble("fuseTime", 3.0) * 20));
        tnt.setSource(p);
    }

    @EventHandler
    public void onPlace(BlockPlaceEvent e) {
        ItemStack item = e.getItemInHand();
        if (item == null || item.getType() != Material.TNT) return;
        if (!item.hasItemMeta()) return;

        ItemMeta meta = item.getItemMeta();
        String expectedName = ThrownTNT.formatColor(ThrownTNT.getInstance().getConfig().getString("itemName"));
        boolean isThrowable = meta.hasEnchant(Enchantment.UNBREAKING) && meta.getDisplayName() != null &&
                ChatColor.stripColor(meta.getDisplayName()).contains(ChatColor.stripColor(expectedName));

        if (isThrowable) {
            e.setCancelled(true);
            e.getPlayer().sendMessage(ThrownTNT.getFormattedMessage("messages.tntPlaceBlocked"));
        }
    }
}
