// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import java.util.function.BiFunction;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(Codec<F> field) {
    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }

    public record Instance<O>() {
        public <A, B> BiFunction<Instance<O>, BiFunction<A, B, O>, Codec<O>> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
            // Only decodes, ignoring instance; DataFixerUpper's builder encodes too.
            return (instance, constructor) -> json -> constructor.apply(a.field.decode(json), b.field.decode(json));
        }
    }
}
