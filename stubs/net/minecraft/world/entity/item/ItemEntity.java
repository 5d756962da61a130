package net.minecraft.world.entity.item;

import net.minecraft.world.item.ItemStack;

// Stand-in for Minecraft's ItemEntity.
public class ItemEntity {
    private final ItemStack stack;

    /**
     * Takes only the stack, unlike Minecraft's, which also needs a level and position.
     */
    public ItemEntity(ItemStack stack) {
        this.stack = stack;
    }

    public ItemStack m_32055_() {
        return stack;
    }
}
