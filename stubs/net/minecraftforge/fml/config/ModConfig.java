package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

// Stand-in for Forge's ModConfig.
public record ModConfig(Type type, ForgeConfigSpec spec, String fileName) {
    /**
     * Forge also has CLIENT and SERVER.
     */
    public enum Type {
        COMMON
    }
}
