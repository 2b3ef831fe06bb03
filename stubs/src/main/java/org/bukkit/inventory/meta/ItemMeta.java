// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import java.util.HashSet;
import java.util.Set;
import org.bukkit.enchantments.Enchantment;

public class ItemMeta {
    private final Set<Enchantment> enchants = new HashSet<>();
    private String displayName;

    public boolean hasDisplayName() { return displayName != null; }

    public String getDisplayName() { return displayName; }

    public void setDisplayName(String displayName) { this.displayName = displayName; }

    /**
     * Level and the restriction flag are ignored; only presence is kept.
     */
    public void addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) { enchants.add(enchantment); }

    public boolean hasEnchant(Enchantment enchantment) { return enchants.contains(enchantment); }

    @Override
    public String toString() { return displayName + " " + enchants; }
}
