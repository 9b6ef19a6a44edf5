// Stand-in for Minecraft: a level's blocks, air where none is set.
package net.minecraft.server.level;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.dimension.DimensionType;

public record ServerLevel(MinecraftServer getServer, ResourceKey<Level> dimension, Map<BlockPos, Blocks> blocks) {
    public static final BlockPos END_SPAWN_POINT = new BlockPos(100, 50, 0);

    public Holder<DimensionType> dimensionTypeRegistration() { return new Holder<>(new ResourceKey<>(dimension.location())); }
    public Blocks getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR); }
    /**
     * Stores the block with no flags or neighbour updates, unlike Minecraft's setBlock.
     */
    public void setBlock(BlockPos pos, Blocks block) { blocks.put(pos, block); }
}
