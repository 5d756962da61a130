package example;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import com.garlarex.tetraquiverpatch.QuiverAmmo;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraftforge.event.entity.living.LivingGetProjectileEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoader;

import se.mickelus.tetra.effect.ItemEffect;
import se.mickelus.tetra.items.modular.impl.toolbelt.ToolbeltHelper;
import se.mickelus.tetra.items.modular.impl.toolbelt.inventory.QuiverInventory;

// Example, with the stand-ins: loads the mod as Forge does and plays each job on a player.
public final class QuiverExample {
    public static final Item ARROW = new ArrowItem("arrow");
    public static final ItemStack BOW = new ItemStack(new ProjectileWeaponItem("bow", stack -> stack.m_41720_() == ARROW), 1);

    // A player whose toolbelt quiver holds these slots: the first without quickAccess, the others with it.
    public static Player player(ItemStack... slots) {
        List<Collection<ItemEffect>> effects = new ArrayList<>(Collections.nCopies(slots.length, List.of(ItemEffect.quickAccess)));
        effects.set(0, List.of());
        ItemStack toolbelt = new ItemStack(new Item("toolbelt"), 1);
        toolbelt.tag = new QuiverInventory.Saved(effects, List.of(slots));
        Player player = new Player();
        player.inventory.add(toolbelt);
        return player;
    }

    // The quiver as saved in the player's toolbelt.
    public static String quiver(Player player) {
        return ((QuiverInventory.Saved) ToolbeltHelper.findToolbelt(player).tag).slots().toString();
    }

    public static void main(String[] args) {
        EventBus bus = ModLoader.load();
        Player player = player(new ItemStack(ARROW, 5), new ItemStack(ARROW, 10));
        System.out.println("quiver " + quiver(player));

        // Forge posts this with the inventory's ammo (none here); the bow then shrinks the stack it gets.
        ItemStack ammo = bus.post(new LivingGetProjectileEvent(player, BOW, ItemStack.f_41583_)).getProjectileItemStack();
        ammo.m_41774_(1);
        // stands in for the woven ItemStackMixin, which makes this call after m_41774_
        QuiverAmmo.persistIfTracked(ammo);
        System.out.println("drew the bow: quiver " + quiver(player));

        // what is left goes to the inventory unless the result is ALLOW
        EntityItemPickupEvent pickup = bus.post(new EntityItemPickupEvent(player, new ItemEntity(new ItemStack(ARROW, 120))));
        if (pickup.getResult() != Event.Result.ALLOW) {
            player.inventory.add(pickup.getItem().m_32055_());
        }
        System.out.println("picked up 120 arrows: " + pickup.getResult() + ", quiver " + quiver(player) + ", inventory " + player.inventory);
    }
}
