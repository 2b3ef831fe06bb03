// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.util.Vector;

public record Location(Vector position, Vector direction) {
    /**
     * Returns a new Location; Bukkit's add changes this one and returns it.
     */
    public Location add(Vector vector) { return new Location(position.add(vector), direction); }

    public Vector getDirection() { return direction; }
}
