package com.garlarex.tetraquiverpatch;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

import org.junit.jupiter.api.Test;

class TetraQuiverPatchTest {
    @Test
    void loadRegistersCommonConfigWithDefaults() {
        new TetraQuiverPatch();
        ModConfig config = ModLoadingContext.get().configs.get(0);
        assertEquals(ModConfig.Type.COMMON, config.type());
        assertEquals("tetra-better-toolbelt-quivers-common.toml", config.fileName());
        assertEquals(false, config.spec().values.get("quiver.prioritizeQuiverAmmo").get());
        assertEquals(true, config.spec().values.get("quiver.autoPickupArrows").get());
    }
}
