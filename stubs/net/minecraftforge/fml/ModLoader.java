package net.minecraftforge.fml;

import com.garlarex.tetraquiverpatch.AmmoHandler;
import com.garlarex.tetraquiverpatch.PickupHandler;
import com.garlarex.tetraquiverpatch.TetraQuiverPatch;

import net.minecraftforge.eventbus.EventBus;

// Stand-in for Forge's mod loader: builds the mod and registers its event subscribers.
public final class ModLoader {
    public static EventBus load() {
        new TetraQuiverPatch();
        EventBus bus = new EventBus();
        bus.register(AmmoHandler.class);
        bus.register(PickupHandler.class);
        return bus;
    }
}
