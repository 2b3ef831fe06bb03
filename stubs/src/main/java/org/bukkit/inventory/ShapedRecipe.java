// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public record ShapedRecipe(NamespacedKey key, ItemStack result) {
    /**
     * Only prints; rows and ingredients are not stored or checked.
     */
    public void shape(String... rows) { System.out.println("shape " + String.join("/", rows)); }

    public void setIngredient(char key, Material ingredient) { System.out.println("ingredient " + key + " " + ingredient); }
}
