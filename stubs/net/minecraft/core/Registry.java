// Stand-in for Minecraft, holding NeoForge's data maps.
package net.minecraft.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.resources.ResourceKey;
import net.neoforged.neoforge.registries.datamaps.DataMapType;

public class Registry<T> {
    private final Map<List<Object>, Object> data = new HashMap<>();

    /**
     * Filled by hand here; NeoForge loads data maps from datapacks.
     */
    public <A> void putData(DataMapType<T, A> type, ResourceKey<T> key, A value) { data.put(List.of(type, key), value); }

    @SuppressWarnings("unchecked")
    public <A> A getData(DataMapType<T, A> type, ResourceKey<T> key) { return (A) data.get(List.of(type, key)); }
}
