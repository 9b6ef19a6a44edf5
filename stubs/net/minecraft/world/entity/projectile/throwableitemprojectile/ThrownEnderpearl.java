// Stand-in for Minecraft.
package net.minecraft.world.entity.projectile.throwableitemprojectile;

import net.minecraft.world.entity.Entity;

public class ThrownEnderpearl extends Entity {
    private final Entity owner;

    public ThrownEnderpearl(Entity owner) { this.owner = owner; }
    /**
     * Stored once, unlike Minecraft's lookup.
     */
    public Entity getOwner() { return owner; }
}
