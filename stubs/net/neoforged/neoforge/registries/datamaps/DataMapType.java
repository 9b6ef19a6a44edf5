// Stand-in for NeoForge.
package net.neoforged.neoforge.registries.datamaps;

import com.mojang.serialization.Codec;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public record DataMapType<R, T>(Identifier id, Codec<T> codec) {
    /**
     * Ignores the registry argument, which NeoForge keeps.
     */
    public static <R, T> DataMapType<R, T> builder(Identifier id, ResourceKey<Registry<R>> registry, Codec<T> codec) { return new DataMapType<>(id, codec); }
    public DataMapType<R, T> build() { return this; }
}
