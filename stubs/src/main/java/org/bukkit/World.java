// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.entity.TNTPrimed;

public class World {
    /**
     * Always builds a TNTPrimed, whatever type is asked; Bukkit spawns that type.
     */
    public <T> T spawn(Location location, Class<T> type) { return type.cast(new TNTPrimed(location)); }
}
