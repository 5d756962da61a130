package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

// Stand-in for Minecraft's AbstractArrow.
public class AbstractArrow {
    /**
     * Only two values; Minecraft's CREATIVE_ONLY is missing.
     */
    public enum Pickup {
        DISALLOWED,
        ALLOWED
    }

    public Pickup f_36705_ = Pickup.DISALLOWED;
    private final ItemStack pickupItem;

    public AbstractArrow(ItemStack pickupItem) {
        this.pickupItem = pickupItem;
    }

    public ItemStack m_7941_() {
        return pickupItem.m_41777_();
    }

    public boolean m_142470_(Player player) {
        return f_36705_ == Pickup.ALLOWED && player.inventory.add(m_7941_());
    }
}
