/*
 * Each instance owns its own server. The constructor hands a fresh event bus to the mod and posts
 * the data map registration event. It stores decoded End settings only if the mod registered its
 * type, then rings the centre with frames. send calls the mixin's handler directly against that
 * prepared state.
 */
package dev.fenladex.endinverse;

import com.google.gson.JsonParser;
import dev.fenladex.endinverse.mixin.EndPortalBlockMixin;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.registries.datamaps.RegisterDataMapTypesEvent;

// Plays the game's part: loads the mod and its End settings, builds a portal and sends entities through it.
public class EndInverseExample {
    private final MinecraftServer server = new MinecraftServer();
    private final BlockPos centre;

    public EndInverseExample(int centreX, int centreZ, String endSettings) {
        centre = new BlockPos(centreX, 0, centreZ);
        var bus = BusBuilder.builder().build();
        new EndInverseMod(bus);
        var event = bus.post(new RegisterDataMapTypesEvent());
        var type = EndInverseMod.DIMENSION_SETTINGS;
        // Decoding comes first, so settings missing a required key throw here and fail the
        // constructor; null settings leave the End without data.
        if (endSettings != null && event.types.contains(type)) {
            var end = server.getLevel(Level.END).dimensionTypeRegistration().getKey();
            server.registryAccess().lookupOrThrow(Registries.DIMENSION_TYPE).putData(type, end, type.codec().decode(JsonParser.parseString(endSettings)));
        }
        // Placing 3 × 2 × 2 = 12 frames makes a cornerless 5 × 5 ring around the 3 × 3 opening; d
        // = -1, side = -2 sets offsets (-1, 0, -2) and (-2, 0, -1).
        for (int d = -1; d <= 1; d++) {
            for (int side = -2; side <= 2; side += 4) {
                overworld().setBlock(centre.offset(d, 0, side), Blocks.END_PORTAL_FRAME);
                overworld().setBlock(centre.offset(side, 0, d), Blocks.END_PORTAL_FRAME);
            }
        }
    }

    private ServerLevel overworld() { return server.getLevel(Level.OVERWORLD); }

    // Enters the portal block dx, dz from the centre, as the woven getPortalDestination would.
    public BlockPos send(Entity entity, int dx, int dz) {
        // The lambda answers for the wrapped call with END_SPAWN_POINT (100, 50, 0) whatever its
        // arguments; dx and dz in -1..1 lie inside the ring.
        return new EndPortalBlockMixin().endinverse$getPortalDestination$swapDestination(
                args -> ServerLevel.END_SPAWN_POINT, overworld(), entity, centre.offset(dx, 0, dz), Level.END);
    }

    public static void main(String[] args) {
        // Fewer than two arguments, or non-numeric ones, throw; the third is optional.
        var game = new EndInverseExample(Integer.parseInt(args[0]), Integer.parseInt(args[1]), args.length > 2 ? args[2] : null);
        var player = new Player();
        System.out.println("arrival " + game.send(player, 1, 1) + ", stored spot " + EndInverseMod.getTargetPos(player));
    }
}
