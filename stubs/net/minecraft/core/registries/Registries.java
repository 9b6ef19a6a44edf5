// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.dimension.DimensionType;

public interface Registries {
    /**
     * Location lacks minecraft namespace.
     */
    ResourceKey<Registry<DimensionType>> DIMENSION_TYPE = new ResourceKey<>("dimension_type");
}
