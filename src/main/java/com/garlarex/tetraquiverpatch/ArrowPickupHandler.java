/*
 * Checks whether a picked-up stack fits completely into the equipped toolbelt quiver and, if so,
 * stores a copy there, returning whether storing succeeded. A partial fit is refused up front, so
 * the quiver never takes part of the stack. The caller's stack is left unchanged.
 */
package com.garlarex.tetraquiverpatch;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import se.mickelus.tetra.items.modular.impl.toolbelt.ToolbeltHelper;
import se.mickelus.tetra.items.modular.impl.toolbelt.inventory.QuiverInventory;

public final class ArrowPickupHandler {
    private ArrowPickupHandler() {
    }

    public static boolean tryStore(Player player, ItemStack stack) {
        if (!TetraQuiverPatch.AUTO_PICKUP_ARROWS.get() || player == null || stack == null || stack.m_41619_()) {
            return false;
        }

        ItemStack toolbelt = ToolbeltHelper.findToolbelt(player);
        if (toolbelt == null || toolbelt.m_41619_()) {
            return false;
        }

        QuiverInventory quiver = new QuiverInventory(toolbelt);
        if (!quiver.isItemValid(stack) || !hasRoomForWholeStack(quiver, stack)) {
            return false;
        }

        // Storing a copy keeps the argument stack untouched, so the caller must adjust it on a
        // true result.
        return quiver.storeItemInInventory(stack.m_41777_());
    }

    private static boolean hasRoomForWholeStack(QuiverInventory quiver, ItemStack stack) {
        // The loop subtracts the room in each slot from the stack count until nothing is left or
        // the slots run out.
        int remaining = stack.m_41613_();

        for (int i = 0; i < quiver.m_6643_() && remaining > 0; i++) {
            ItemStack slotStack = quiver.m_8020_(i);
            if (slotStack == null || slotStack.m_41619_()) {
                // an empty slot is counted as room for a full stack of 64
                remaining -= Math.min(remaining, 64);
                continue;
            }

            if (ItemStack.m_150942_(stack, slotStack)) {
                // A matching slot offers m_41741_ minus m_41613_, floored at zero. For example, 70
                // arrows against a matching slot holding 60 of 64 leave 66, and a following empty
                // slot takes 64. That leaves 2, so the answer is false unless another slot has
                // room.
                remaining -= Math.min(remaining, Math.max(0, slotStack.m_41741_() - slotStack.m_41613_()));
            }
        }

        return remaining <= 0;
    }
}
