package net.minecraftforge.fml;

import com.garlarex.tetraquiverpatch.AmmoHandler;
import com.garlarex.tetraquiverpatch.PickupHandler;
import com.garlarex.tetraquiverpatch.TetraQuiverPatch;

import net.minecraftforge.eventbus.EventBus;

// Stand-in for Forge's mod loader: constructs the @Mod class and registers the mod's
// @Mod.EventBusSubscriber classes on the FORGE bus, which it returns.
public final class ModLoader {
    public static EventBus load() {
        new TetraQuiverPatch();
        EventBus bus = new EventBus();
        bus.register(AmmoHandler.class);
        bus.register(PickupHandler.class);
        return bus;
    }
}
