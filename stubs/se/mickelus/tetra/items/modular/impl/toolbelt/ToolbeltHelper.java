package se.mickelus.tetra.items.modular.impl.toolbelt;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import se.mickelus.tetra.items.modular.impl.toolbelt.inventory.QuiverInventory;

// Stand-in for Tetra's ToolbeltHelper: the toolbelt is the first stack whose tag holds a quiver.
public class ToolbeltHelper {
    public static ItemStack findToolbelt(Player player) {
        return player.inventory.stream().filter(stack -> stack.tag instanceof QuiverInventory.Saved)
                .findFirst().orElse(ItemStack.f_41583_);
    }
}
