package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

// Stand-in for Minecraft's Player.
public class Player extends LivingEntity {
    /**
     * A plain list: add always succeeds and never merges stacks, unlike Minecraft's player
     * inventory.
     */
    public final List<ItemStack> inventory = new ArrayList<>();
}
