// Bukkit API stand-in.
package org.bukkit;

public enum Material {
    TNT, GUNPOWDER, SLIME_BALL;

    /**
     * Only ignores case; Bukkit also strips a minecraft: prefix and turns spaces into underscores.
     */
    public static Material matchMaterial(String name) {
        for (Material material : values()) if (material.name().equalsIgnoreCase(name)) return material;
        return null;
    }
}
