// Stand-in for NeoForge: records the data maps that are to be loaded.
package net.neoforged.neoforge.registries.datamaps;

import java.util.HashSet;
import java.util.Set;
import net.neoforged.bus.api.Event;

public class RegisterDataMapTypesEvent extends Event {
    public final Set<DataMapType<?, ?>> types = new HashSet<>();

    public void register(DataMapType<?, ?> type) { types.add(type); }
}
