// Stand-in for NeoForge: makes its entries once, when registered to a bus.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<R> {
    private final List<Runnable> entries = new ArrayList<>();

    /**
     * Ignores both arguments.
     */
    public static <R> DeferredRegister<R> create(Registry<R> registry, String namespace) { return new DeferredRegister<>(); }

    public <I extends R> DeferredHolder<R, I> register(String name, Supplier<? extends I> factory) {
        var holder = new DeferredHolder<R, I>();
        entries.add(() -> holder.value = factory.get());
        return holder;
    }

    public void register(IEventBus bus) {
        // Makes entries at once; NeoForge waits for the bus's RegisterEvent.
        entries.forEach(Runnable::run);
        entries.clear();
    }
}
