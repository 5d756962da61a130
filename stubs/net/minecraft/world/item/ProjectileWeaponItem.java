package net.minecraft.world.item;

import java.util.function.Predicate;

// Stand-in for Minecraft's ProjectileWeaponItem: a weapon with the predicate for its ammo.
public class ProjectileWeaponItem extends Item {
    private final Predicate<ItemStack> ammo;

    public ProjectileWeaponItem(String name, Predicate<ItemStack> ammo) {
        super(name);
        this.ammo = ammo;
    }

    public Predicate<ItemStack> m_6442_() {
        return ammo;
    }
}
