/*
 * Injected at the head of the arrow's pickup method m_142470_, it hands the arrow's item to
 * ArrowPickupHandler.tryStore and, on success, ends the method early with true.
 */
package com.garlarex.tetraquiverpatch.mixin;

import com.garlarex.tetraquiverpatch.ArrowPickupHandler;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Hooks the arrow's pickup: an arrow that the player may take and that fits whole goes to the quiver.
 */
@Mixin(targets = "net.minecraft.world.entity.projectile.AbstractArrow", remap = false)
public abstract class AbstractArrowMixin {
    /**
     * Shadowed under its SRG name, because remap = false keeps member names exactly as written.
     */
    @Shadow
    public AbstractArrow.Pickup f_36705_;

    @Shadow
    protected abstract ItemStack m_7941_();

    @Inject(method = "m_142470_", at = @At("HEAD"), cancellable = true, remap = false)
    private void garlarex$storeArrowInQuiver(Player player, CallbackInfoReturnable<Boolean> cir) {
        // The pickup state is checked first, so tryStore never stores anything from an arrow the
        // player may not take.
        if (f_36705_ == AbstractArrow.Pickup.ALLOWED && ArrowPickupHandler.tryStore(player, m_7941_())) {
            // On a cancellable injection, setting a return value cancels the method, so its own
            // body does not run and it returns true.
            cir.setReturnValue(true);
        }
    }
}
