package net.minecraft.world.item;

import java.util.function.Predicate;

// Stand-in for Minecraft's ProjectileWeaponItem.
public class ProjectileWeaponItem extends Item {
    private final Predicate<ItemStack> ammo;

    /**
     * Takes the ammo predicate directly, where Minecraft's class is abstract and its subclasses
     * supply it.
     */
    public ProjectileWeaponItem(Predicate<ItemStack> ammo) {
        this.ammo = ammo;
    }

    public Predicate<ItemStack> m_6442_() {
        return ammo;
    }
}
