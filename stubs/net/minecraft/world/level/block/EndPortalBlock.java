// Stand-in for Minecraft: the mixin's target.
package net.minecraft.world.level.block;

public class EndPortalBlock {}
