// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.resources.ResourceKey;

public interface Level {
    /**
     * Locations lack namespace.
     */
    ResourceKey<Level> OVERWORLD = new ResourceKey<>("overworld"), END = new ResourceKey<>("the_end");
}
