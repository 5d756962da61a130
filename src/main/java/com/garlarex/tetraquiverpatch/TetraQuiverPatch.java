/*
 * Entry point for the mod. A static block builds one COMMON config spec holding two booleans in a
 * "quiver" section, and the constructor registers it under its own file name. AmmoHandler reads
 * PRIORITIZE_QUIVER_AMMO, which defaults to false. PickupHandler and ArrowPickupHandler read
 * AUTO_PICKUP_ARROWS, which defaults to true, each time they handle a call.
 */
package com.garlarex.tetraquiverpatch;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod(TetraQuiverPatch.MOD_ID)
public final class TetraQuiverPatch {
    public static final String MOD_ID = "garlarex_tetra_quiver_patch";

    public static final ForgeConfigSpec COMMON_SPEC;
    public static final ForgeConfigSpec.BooleanValue PRIORITIZE_QUIVER_AMMO;
    public static final ForgeConfigSpec.BooleanValue AUTO_PICKUP_ARROWS;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        // push and pop bracket the two define calls, so their keys sit inside the quiver section
        // of the config file.
        builder.push("quiver");
        PRIORITIZE_QUIVER_AMMO = builder
                .comment("If true, Quick-Latch quiver ammunition is selected before matching ammunition in the player's normal inventory.")
                .define("prioritizeQuiverAmmo", false);
        AUTO_PICKUP_ARROWS = builder
                .comment("If true, picked-up arrows are inserted into the equipped Tetra quiver when it has space.")
                .define("autoPickupArrows", true);
        builder.pop();

        // build runs after pop, so the finished spec holds both values before the constructor
        // registers it.
        COMMON_SPEC = builder.build();
    }

    public TetraQuiverPatch() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, COMMON_SPEC,
                "tetra-better-toolbelt-quivers-common.toml");
    }
}
