package net.minecraft.world.item;

// Stand-in for Minecraft's ArrowItem: the ammo that the quiver stand-in takes.
public class ArrowItem extends Item {
    public ArrowItem(String name) {
        super(name);
    }
}
