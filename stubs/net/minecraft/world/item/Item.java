package net.minecraft.world.item;

// Stand-in for Minecraft's Item: only a name to print.
public class Item {
    private final String name;

    public Item(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
