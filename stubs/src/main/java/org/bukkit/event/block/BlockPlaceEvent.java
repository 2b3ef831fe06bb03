// Bukkit API stand-in.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class BlockPlaceEvent extends Event {
    public BlockPlaceEvent(Player player) { super(player); }

    public ItemStack getItemInHand() { return getPlayer().getInventory().getItemInMainHand(); }
}
