package se.mickelus.tetra.items.modular.impl.toolbelt.inventory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.ItemStack;

import se.mickelus.tetra.effect.ItemEffect;

// Stand-in for Tetra's QuiverInventory: works on copies of the slots saved in the toolbelt's tag.
public class QuiverInventory {
    // what the toolbelt's tag holds: the effects and the saved stack of each slot
    public record Saved(List<Collection<ItemEffect>> effects, List<ItemStack> slots) {
    }

    private final ItemStack toolbelt;
    private final Saved saved;
    private final List<ItemStack> slots = new ArrayList<>();

    public QuiverInventory(ItemStack toolbelt) {
        this.toolbelt = toolbelt;
        saved = (Saved) toolbelt.tag;
        saved.slots().forEach(stack -> slots.add(stack.m_41777_()));
    }

    public List<Collection<ItemEffect>> getSlotEffects() {
        return saved.effects();
    }

    public int m_6643_() {
        return slots.size();
    }

    public ItemStack m_8020_(int slot) {
        return slots.get(slot);
    }

    public void m_6596_() {
        toolbelt.tag = new Saved(saved.effects(), slots.stream().map(ItemStack::m_41777_).toList());
    }

    public boolean isItemValid(ItemStack stack) {
        return stack.m_41720_() instanceof ArrowItem;
    }

    public boolean storeItemInInventory(ItemStack stack) {
        for (int i = 0; i < slots.size(); i++) {
            ItemStack slot = slots.get(i);
            if (slot.m_41619_()) {
                slots.set(i, stack.m_41620_(stack.m_41741_()));
            } else if (ItemStack.m_150942_(stack, slot)) {
                slot.m_41764_(slot.m_41613_() + stack.m_41620_(slot.m_41741_() - slot.m_41613_()).m_41613_());
            }
        }
        m_6596_();
        return stack.m_41619_();
    }
}
