package net.minecraft.world.item;

import java.util.Objects;

// Stand-in for Minecraft's ItemStack, with the SRG-named members called.
public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);

    private final Item item;
    private int count;
    // stands in for the NBT tag
    public Object tag;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean m_41619_() {
        return item == null || count <= 0;
    }

    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag;
        return copy;
    }

    public int m_41613_() {
        return count;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    /**
     * Always 64, unlike Minecraft, which uses the item's maximum.
     */
    public int m_41741_() {
        return 64;
    }

    public Item m_41720_() {
        return item;
    }

    public ItemStack m_41620_(int amount) {
        ItemStack part = m_41777_();
        part.count = Math.min(amount, count);
        count -= part.count;
        return part;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return a.item == b.item && Objects.equals(a.tag, b.tag);
    }

    @Override
    public String toString() {
        // Only the count, unlike Minecraft, which also prints the item.
        return String.valueOf(count);
    }
}
