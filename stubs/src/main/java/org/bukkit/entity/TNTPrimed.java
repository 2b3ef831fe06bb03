// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.util.Vector;

/**
 * Only prints; no entity exists and the setters keep nothing.
 */
public class TNTPrimed {
    public TNTPrimed(Location location) { System.out.println("lit TNT at " + location.position()); }

    public void setVelocity(Vector velocity) { System.out.println("velocity " + velocity); }

    public void setFuseTicks(int fuseTicks) { System.out.println("fuse ticks " + fuseTicks); }

    public void setSource(Player source) { System.out.println("source " + source.getUniqueId()); }
}
