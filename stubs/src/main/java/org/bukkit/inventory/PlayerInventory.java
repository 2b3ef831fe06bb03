// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory {
    private final List<ItemStack> stacks = new ArrayList<>();

    public void addItem(ItemStack item) { stacks.add(item); }

    /**
     * Null when empty, where Bukkit gives an AIR stack.
     */
    public ItemStack getItemInMainHand() {
        stacks.removeIf(stack -> stack.getAmount() < 1);
        return stacks.isEmpty() ? null : stacks.get(0);
    }

    @Override
    public String toString() {
        getItemInMainHand();
        return stacks.toString();
    }
}
