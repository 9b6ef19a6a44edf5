// Stand-in for Minecraft: a server with an overworld and an End.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    private final RegistryAccess registryAccess = new RegistryAccess();
    /**
     * Only the overworld and the End exist, so the Nether gives null here.
     */
    private final Map<ResourceKey<Level>, ServerLevel> levels = Map.of(
            Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD, new HashMap<>()), Level.END, new ServerLevel(this, Level.END, new HashMap<>()));

    public ServerLevel getLevel(ResourceKey<Level> key) { return levels.get(key); }
    public RegistryAccess registryAccess() { return registryAccess; }
}
