// Stand-in for NeoForge.
package net.neoforged.neoforge.attachment;

import com.mojang.serialization.Codec;
import java.util.function.Supplier;

/**
 * Equal fields compare equal; NeoForge's uses identity.
 */
public record AttachmentType<T>(Supplier<T> defaultValue, Codec<T> codec) {
    public static <T> AttachmentType<T> builder(Supplier<T> defaultValue) { return new AttachmentType<>(defaultValue, null); }
    public AttachmentType<T> serialize(Codec<T> codec) { return new AttachmentType<>(defaultValue, codec); }
    public AttachmentType<T> build() { return this; }
}
