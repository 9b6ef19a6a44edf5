// Stand-in for DataFixerUpper's Codec: reads Gson JSON.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

public interface Codec<A> {
    Codec<Integer> INT = JsonElement::getAsInt;
    Codec<Float> FLOAT = JsonElement::getAsFloat;

    A decode(JsonElement json);

    default Codec<A> fieldOf(String name) {
        return json -> {
            var field = json.getAsJsonObject().get(name);
            // Throws on a missing key, where DataFixerUpper returns an error result.
            if (field == null) throw new IllegalArgumentException("No key " + name);
            return decode(field);
        };
    }

    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this); }
}
