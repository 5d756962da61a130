package com.garlarex.tetraquiverpatch;

import static example.QuiverExample.BOW;
import static example.QuiverExample.arrows;
import static example.QuiverExample.player;
import static example.QuiverExample.quiver;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingGetProjectileEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event.Result;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

import org.junit.jupiter.api.Test;

class TetraQuiverPatchTest {
    /**
     * Loaded once for the class; loading also builds the mod, which registers the config that the
     * first test checks.
     */
    static final EventBus BUS = ModLoader.load();
    /**
     * A plain Item: BOW's predicate accepts only ARROW, so it is never handed out or stored as
     * ammo.
     */
    static final ItemStack STICK = new ItemStack(new Item(), 1);

    static ItemStack draw(LivingEntity shooter, ItemStack found) {
        // Handlers may replace the stack, so the result is read from the event after the post
        // rather than from found.
        return BUS.post(new LivingGetProjectileEvent(shooter, BOW, found)).getProjectileItemStack();
    }

    // checks the pickup's result and returns what the item entity keeps
    static int pickUp(Player player, ItemStack stack, Result result) {
        assertEquals(result, BUS.post(new EntityItemPickupEvent(player, new ItemEntity(stack))).getResult());
        // Storing shrinks this same stack in place, so its count after the post is what was not
        // stored.
        return stack.m_41613_();
    }

    @Test
    void loadRegistersCommonConfigWithDefaults() {
        ModConfig config = ModLoadingContext.get().configs.get(0);
        assertEquals(ModConfig.Type.COMMON, config.type());
        assertEquals("tetra-better-toolbelt-quivers-common.toml", config.fileName());
        assertSame(TetraQuiverPatch.COMMON_SPEC, config.spec());
        assertFalse(TetraQuiverPatch.PRIORITIZE_QUIVER_AMMO.get());
        assertTrue(TetraQuiverPatch.AUTO_PICKUP_ARROWS.get());
    }

    @Test
    void bowDrawsFirstQuickAccessStackThatItAccepts() {
        // slot 0 has no quickAccess, and the bow does not shoot the stick in slot 1
        Player player = player(arrows(5), STICK, arrows(10), arrows(20));
        // The 5 is skipped and the stick fails the bow's predicate, so the 10 is handed out;
        // toString gives only its count.
        assertEquals("10", draw(player, ItemStack.f_41583_).toString());
    }

    @Test
    void quiverAmmoIsForPlayersAndReplacesFoundAmmoOnlyWhenPrioritized() {
        Player player = player(arrows(5), arrows(10));
        ItemStack found = arrows(3);
        assertSame(found, draw(player, found));
        TetraQuiverPatch.PRIORITIZE_QUIVER_AMMO.set(true);
        // With the option on, the quiver's 10 replaces the found 3; with it off, the same found
        // object comes back.
        assertEquals("10", draw(player, found).toString());
        TetraQuiverPatch.PRIORITIZE_QUIVER_AMMO.set(false);
        // a non-player, or a player with no toolbelt, gets nothing from the quiver
        assertSame(ItemStack.f_41583_, draw(new LivingEntity(), ItemStack.f_41583_));
        assertSame(ItemStack.f_41583_, draw(new Player(), ItemStack.f_41583_));
    }

    @Test
    void usingHandedOutAmmoSavesQuiverUntilItIsEmpty() {
        Player player = player(arrows(5), arrows(2));
        // Slot 0 lacks quickAccess, so the 2 in slot 1 is handed out.
        ItemStack ammo = draw(player, ItemStack.f_41583_);
        ammo.m_41774_(1);
        // the call that the woven ItemStackMixin makes after m_41774_ and m_41620_
        QuiverAmmo.persistIfTracked(ammo);
        assertEquals("[5, 1]", quiver(player));
        ammo.m_41774_(1);
        // Only the handed-out object is tracked, so the copy's 0 is not saved.
        QuiverAmmo.persistIfTracked(ammo.m_41777_());
        assertEquals("[5, 1]", quiver(player));
        QuiverAmmo.persistIfTracked(ammo);
        // Once the emptied stack has been saved, later changes are not written back, so the 7
        // never reaches the quiver.
        ammo.m_41764_(7);
        QuiverAmmo.persistIfTracked(ammo);
        assertEquals("[5, 0]", quiver(player));
    }

    @Test
    void pickedUpArrowsGoIntoQuiverWholeOrInPart() {
        Player player = player(arrows(60), STICK, arrows(0));
        // Of the 10, 4 fill the 60 up to 64, the stick slot is skipped, and 6 go into the empty
        // slot; all were stored, giving ALLOW.
        assertEquals(0, pickUp(player, arrows(10), Result.ALLOW));
        assertEquals("[64, 1, 6]", quiver(player));
        // The full 64 takes none and the 6 takes 58, so 70 - 58 = 12 are left and the result stays
        // DEFAULT.
        assertEquals(12, pickUp(player, arrows(70), Result.DEFAULT));
        assertEquals("[64, 1, 64]", quiver(player));
    }

    @Test
    void lyingArrowsAreStoredOnlyWhenTheWholeStackFits() {
        Player player = player(arrows(60), STICK);
        // the call that the woven AbstractArrowMixin makes with the arrow's pickup item
        assertFalse(ArrowPickupHandler.tryStore(player, arrows(5)));
        assertEquals("[60, 1]", quiver(player));
        assertTrue(ArrowPickupHandler.tryStore(player, arrows(4)));
        assertEquals("[64, 1]", quiver(player));
    }

    @Test
    void pickupLeavesAllWhenOffWithoutToolbeltOrForNonAmmo() {
        Player player = player(arrows(60), arrows(0));
        // A copy, so the shared STICK keeps its count for the other tests.
        assertEquals(1, pickUp(player, STICK.m_41777_(), Result.DEFAULT));
        assertEquals(8, pickUp(new Player(), arrows(8), Result.DEFAULT));
        TetraQuiverPatch.AUTO_PICKUP_ARROWS.set(false);
        assertEquals(8, pickUp(player, arrows(8), Result.DEFAULT));
        // With the option off, tryStore refuses too, so the arrow mixin lets the normal pickup
        // run.
        assertFalse(ArrowPickupHandler.tryStore(player, arrows(1)));
        TetraQuiverPatch.AUTO_PICKUP_ARROWS.set(true);
        assertEquals("[60, 0]", quiver(player));
    }
}
