// Stand-in for Minecraft: each block is its own block state.
package net.minecraft.world.level.block;

public enum Blocks {
    AIR, END_PORTAL_FRAME;

    public boolean is(Blocks block) { return this == block; }
}
