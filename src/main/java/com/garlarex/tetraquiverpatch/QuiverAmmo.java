/*
 * Searches the player's toolbelt quiver for ammo that a projectile weapon accepts, only in slots
 * carrying the quickAccess effect. It remembers per thread which stack it handed out and which
 * QuiverInventory that stack came from. AmmoHandler calls findQuickLatchAmmo or clearTracked on
 * each projectile lookup. ItemStackMixin calls persistIfTracked after a stack is split or shrunk,
 * and the quiver is marked changed only when that exact instance is the tracked one. Tracking
 * lasts until the next lookup, an explicit clear, or the tracked stack passing m_41619_.
 */
package com.garlarex.tetraquiverpatch;

import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ProjectileWeaponItem;

import se.mickelus.tetra.effect.ItemEffect;
import se.mickelus.tetra.items.modular.impl.toolbelt.ToolbeltHelper;
import se.mickelus.tetra.items.modular.impl.toolbelt.inventory.QuiverInventory;

public final class QuiverAmmo {
    // ammo stack handed out from the quiver, so later shrinks of it can mark the quiver changed
    private static final ThreadLocal<TrackedAmmo> TRACKED = new ThreadLocal<>();

    private QuiverAmmo() {
    }

    public static ItemStack findQuickLatchAmmo(Player player, ItemStack bow) {
        // Clearing first means every early return of ItemStack.f_41583_ leaves nothing tracked.
        TRACKED.remove();

        ItemStack toolbelt = ToolbeltHelper.findToolbelt(player);
        if (toolbelt == null || toolbelt.m_41619_()) {
            return ItemStack.f_41583_;
        }

        if (!(bow.m_41720_() instanceof ProjectileWeaponItem weaponItem)) {
            return ItemStack.f_41583_;
        }

        Predicate<ItemStack> predicate = weaponItem.m_6442_();
        if (predicate == null) {
            return ItemStack.f_41583_;
        }

        QuiverInventory quiver = new QuiverInventory(toolbelt);
        List<Collection<ItemEffect>> slotEffects = quiver.getSlotEffects();

        for (int i = 0; i < quiver.m_6643_(); i++) {
            // Slots past the end of the effect list, or without quickAccess, are skipped, and the
            // first qualifying slot in index order wins.
            if (i >= slotEffects.size() || !slotEffects.get(i).contains(ItemEffect.quickAccess)) {
                continue;
            }

            ItemStack ammo = quiver.m_8020_(i);
            if (ammo != null && !ammo.m_41619_() && predicate.test(ammo)) {
                // The stack is tracked and returned just as obtained from the slot, because
                // persistIfTracked matches it by reference identity.
                TRACKED.set(new TrackedAmmo(ammo, quiver));
                return ammo;
            }
        }

        return ItemStack.f_41583_;
    }

    public static void persistIfTracked(ItemStack stack) {
        TrackedAmmo tracked = TRACKED.get();
        // Reference comparison means that shrinking another stack with the same item and count
        // does nothing.
        if (tracked == null || tracked.stack != stack) {
            return;
        }

        // m_6596_ runs on the tracked QuiverInventory after every split or shrink of that stack,
        // and once the stack passes m_41619_ the tracking ends.
        tracked.quiver.m_6596_();
        if (stack.m_41619_()) {
            TRACKED.remove();
        }
    }

    public static void clearTracked() {
        TRACKED.remove();
    }

    public static void clearTrackedIfDifferent(ItemStack stack) {
        TrackedAmmo tracked = TRACKED.get();
        // Tracking survives only when the argument is the tracked instance itself.
        if (tracked != null && tracked.stack != stack) {
            TRACKED.remove();
        }
    }

    private static final class TrackedAmmo {
        private final ItemStack stack;
        private final QuiverInventory quiver;

        private TrackedAmmo(ItemStack stack, QuiverInventory quiver) {
            this.stack = stack;
            this.quiver = quiver;
        }
    }
}
