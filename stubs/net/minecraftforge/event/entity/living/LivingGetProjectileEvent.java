package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

// Stand-in for Forge's LivingGetProjectileEvent.
public class LivingGetProjectileEvent extends Event {
    /**
     * Held here because this stub extends Event, while Forge's class extends LivingEvent and gets
     * the entity from it.
     */
    private final LivingEntity entity;
    private final ItemStack weapon;
    private ItemStack ammo;

    public LivingGetProjectileEvent(LivingEntity entity, ItemStack weapon, ItemStack ammo) {
        this.entity = entity;
        this.weapon = weapon;
        this.ammo = ammo;
    }

    public LivingEntity getEntity() {
        return entity;
    }

    public ItemStack getProjectileWeaponItemStack() {
        return weapon;
    }

    public ItemStack getProjectileItemStack() {
        return ammo;
    }

    public void setProjectileItemStack(ItemStack ammo) {
        this.ammo = ammo;
    }
}
