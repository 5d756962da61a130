/*
 * Handles item pickup at the lowest priority and moves as much of the picked-up stack as the
 * equipped toolbelt quiver accepts. It returns early when AUTO_PICKUP_ARROWS is off, the stack
 * fails the m_41619_ check, no toolbelt is found, or the quiver rejects the item. A full store
 * sets the ground stack to zero and marks the event ALLOW. A partial store only lowers the ground
 * stack by the amount taken and leaves the event result as it was.
 */
package com.garlarex.tetraquiverpatch;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import se.mickelus.tetra.items.modular.impl.toolbelt.ToolbeltHelper;
import se.mickelus.tetra.items.modular.impl.toolbelt.inventory.QuiverInventory;

@Mod.EventBusSubscriber(modid = TetraQuiverPatch.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class PickupHandler {
    private PickupHandler() {
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onItemPickup(EntityItemPickupEvent event) {
        if (!TetraQuiverPatch.AUTO_PICKUP_ARROWS.get()) {
            return;
        }

        Player player = event.getEntity();
        ItemEntity itemEntity = event.getItem();
        ItemStack stack = itemEntity.m_32055_();
        if (stack == null || stack.m_41619_()) {
            return;
        }

        ItemStack toolbelt = ToolbeltHelper.findToolbelt(player);
        if (toolbelt == null || toolbelt.m_41619_()) {
            return;
        }

        QuiverInventory quiver = new QuiverInventory(toolbelt);
        if (!quiver.isItemValid(stack)) {
            return;
        }

        int originalCount = stack.m_41613_();
        // The quiver is given a copy, and the number it took is read afterwards from how far that
        // copy's count dropped.
        ItemStack remainder = stack.m_41777_();
        if (quiver.storeItemInInventory(remainder)) {
            stack.m_41764_(0);
            event.setResult(Event.Result.ALLOW);
            return;
        }

        // For example, with 20 arrows and room for 12, the copy ends at 8, used is 12, and the
        // ground stack is set to 8.
        int used = originalCount - remainder.m_41613_();
        if (used > 0) {
            stack.m_41764_(originalCount - used);
        }
    }
}
