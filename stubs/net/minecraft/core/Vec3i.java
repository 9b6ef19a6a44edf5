// Stand-in for Minecraft.
package net.minecraft.core;

public interface Vec3i {
    int getX();
    int getY();
    int getZ();
}
