/*
 * Injects at the return of the ItemStack methods m_41620_ and m_41774_, so that after either one
 * runs, QuiverAmmo.persistIfTracked receives the stack it ran on. For stacks that are not tracked,
 * that call returns at once after one thread-local lookup.
 */
package com.garlarex.tetraquiverpatch.mixin;

import com.garlarex.tetraquiverpatch.QuiverAmmo;

import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "net.minecraft.world.item.ItemStack", remap = false)
public abstract class ItemStackMixin {
    @Inject(method = "m_41620_", at = @At("RETURN"), remap = false)
    private void garlarex$persistQuiverAfterSplit(int amount, CallbackInfoReturnable<ItemStack> cir) {
        // The cast through Object turns the mixin's this into the ItemStack instance the injected
        // method ran on.
        QuiverAmmo.persistIfTracked((ItemStack) (Object) this);
    }

    @Inject(method = "m_41774_", at = @At("RETURN"), remap = false)
    private void garlarex$persistQuiverAfterShrink(int amount, CallbackInfo ci) {
        QuiverAmmo.persistIfTracked((ItemStack) (Object) this);
    }
}
