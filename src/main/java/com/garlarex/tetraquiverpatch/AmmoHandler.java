/*
 * Lets a player fire arrows stored in a Tetra toolbelt quiver when a living entity asks for a
 * projectile. The listener runs at the lowest priority, so it sees what earlier handling already
 * chose. A non-player entity, an earlier choice that is allowed to stand, or a quiver with no
 * match each clear QuiverAmmo's tracked stack, so no stale entry from an earlier lookup is left
 * behind.
 */
package com.garlarex.tetraquiverpatch;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingGetProjectileEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = TetraQuiverPatch.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class AmmoHandler {
    private AmmoHandler() {
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onGetProjectile(LivingGetProjectileEvent event) {
        if (!(event.getEntity() instanceof Player player)) {
            QuiverAmmo.clearTracked();
            return;
        }

        ItemStack vanillaAmmo = event.getProjectileItemStack();
        // Unless PRIORITIZE_QUIVER_AMMO is on, a non-null stack that earlier handling chose and
        // that fails m_41619_ is kept, and the quiver is never searched.
        if (!TetraQuiverPatch.PRIORITIZE_QUIVER_AMMO.get() && vanillaAmmo != null && !vanillaAmmo.m_41619_()) {
            QuiverAmmo.clearTracked();
            return;
        }

        ItemStack quiverAmmo = QuiverAmmo.findQuickLatchAmmo(player, event.getProjectileWeaponItemStack());
        if (quiverAmmo != null && !quiverAmmo.m_41619_()) {
            event.setProjectileItemStack(quiverAmmo);
        } else {
            QuiverAmmo.clearTracked();
        }
    }

}
