package example;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import com.garlarex.tetraquiverpatch.ArrowPickupHandler;
import com.garlarex.tetraquiverpatch.QuiverAmmo;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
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

// Example on the stand-ins: loads the mod as Forge does and runs each feature.
public final class QuiverExample {
    public static final Item ARROW = new ArrowItem();
    public static final ItemStack BOW = new ItemStack(new ProjectileWeaponItem(stack -> stack.m_41720_() == ARROW), 1);

    public static ItemStack arrows(int count) {
        return new ItemStack(ARROW, count);
    }

    // A player whose toolbelt quiver holds these slots: the first without quickAccess, the others with it.
    public static Player player(ItemStack... slots) {
        List<Collection<ItemEffect>> effects = new ArrayList<>(Collections.nCopies(slots.length, List.of(ItemEffect.quickAccess)));
        effects.set(0, List.of());
        ItemStack toolbelt = new ItemStack(new Item(), 1);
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
        Player player = player(arrows(5), arrows(10));

        // Forge posts the ammo found (none), then the bow shrinks what it gets
        ItemStack ammo = bus.post(new LivingGetProjectileEvent(player, BOW, ItemStack.f_41583_)).getProjectileItemStack();
        ammo.m_41774_(1);
        // stands in for the woven ItemStackMixin
        QuiverAmmo.persistIfTracked(ammo);
        System.out.println("drew the bow: quiver " + quiver(player));

        AbstractArrow arrow = new AbstractArrow(arrows(1));
        arrow.f_36705_ = AbstractArrow.Pickup.ALLOWED;
        // stands in for the woven AbstractArrowMixin at the head of m_142470_
        if (!(arrow.f_36705_ == AbstractArrow.Pickup.ALLOWED && ArrowPickupHandler.tryStore(player, arrow.m_7941_()))) {
            arrow.m_142470_(player);
        }
        System.out.println("picked up a lying arrow: quiver " + quiver(player));

        // the rest goes to the inventory unless the result is ALLOW
        EntityItemPickupEvent pickup = bus.post(new EntityItemPickupEvent(player, new ItemEntity(arrows(120))));
        if (pickup.getResult() != Event.Result.ALLOW) {
            player.inventory.add(pickup.getItem().m_32055_());
        }
        System.out.println("picked up 120 arrows: " + pickup.getResult() + ", quiver " + quiver(player) + ", inventory " + player.inventory);
    }
}
