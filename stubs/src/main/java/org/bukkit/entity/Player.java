// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.Set;
import java.util.UUID;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

public class Player implements CommandSender {
    private final UUID uniqueId = UUID.randomUUID();
    private final PlayerInventory inventory = new PlayerInventory();
    private final Set<String> permissions;

    public Player(Set<String> permissions) { this.permissions = permissions; }

    public boolean hasPermission(String name) { return permissions.contains(name); }

    public void sendMessage(String message) { System.out.println("message: " + message); }

    public PlayerInventory getInventory() { return inventory; }

    public UUID getUniqueId() { return uniqueId; }

    public World getWorld() { return new World(); }

    /**
     * Always (0, 64, 0) facing +z, unlike a real player's changing location.
     */
    public Location getLocation() { return new Location(new Vector(0, 64, 0), new Vector(0, 0, 1)); }

    public Location getEyeLocation() { return getLocation().add(new Vector(0, 1.62, 0)); }
}
