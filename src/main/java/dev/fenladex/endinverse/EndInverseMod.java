/*
 * Registers a saved per-player block position and a data map of settings keyed by dimension type,
 * then computes an end portal destination from the portal's center: a unit vector from the origin
 * toward that center times the offset, plus the center times the scale, at height 50. Settings
 * default to offset 3000 and scale 1. Players keep their computed target, which getTargetPos
 * returns, also for ender pearls via their owner.
 */
package dev.fenladex.endinverse;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrownEnderpearl;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.datamaps.DataMapType;
import net.neoforged.neoforge.registries.datamaps.RegisterDataMapTypesEvent;

import org.jspecify.annotations.NonNull;
import org.jspecify.annotations.Nullable;

@Mod("endinverse")
public class EndInverseMod
{
    public static final String MODID = "endinverse";

    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, MODID);
    /**
     * Saved with the player under the key pos; a player who has no stored value reads the default
     * 10000, 50, 0.
     */
    public static final DeferredHolder<AttachmentType<?>, AttachmentType<BlockPos>> PLAYER_END_SPAWN = ATTACHMENT_TYPES.register("player_end_spawn",
            () -> AttachmentType.builder(() -> new BlockPos(10000,50,0))
                    .serialize(BlockPos.CODEC.fieldOf("pos"))
                    .build());

    public static final DataMapType<DimensionType, EndInverseDimensionSettings> DIMENSION_SETTINGS = DataMapType.builder(
            Identifier.fromNamespaceAndPath(MODID, "dimension_settings"),
            Registries.DIMENSION_TYPE,
            EndInverseDimensionSettings.CODEC
    ).build();

    /**
     * Hooks both registrations onto the mod event bus at construction.
     */
    public EndInverseMod(IEventBus modEventBus)
    {
        ATTACHMENT_TYPES.register(modEventBus);
        modEventBus.addListener(this::registerDataMapType);
    }

    private void registerDataMapType(RegisterDataMapTypesEvent ev) {
        ev.register(DIMENSION_SETTINGS);
    }

    /**
     * Returns null when there is no server, the destination level is not loaded, its dimension
     * type holder has no registry key, or that type has no data map entry.
     */
    private static EndInverseDimensionSettings getData(ServerLevel currentLevel, ResourceKey<Level> newDimension) {
        var server = currentLevel.getServer();
        if (server == null) return null;

        var newLevel = server.getLevel(newDimension);
        if (newLevel == null) return null;

        var dimType = newLevel.dimensionTypeRegistration();
        var dimTypeKey = dimType.getKey();
        if (dimTypeKey == null) return null;

        return server.registryAccess()
                .lookupOrThrow(Registries.DIMENSION_TYPE)
                .getData(EndInverseMod.DIMENSION_SETTINGS, dimTypeKey);
    }

    /**
     * Moves at most one block per axis away from an adjacent end portal frame, pulling an edge
     * entry of a 3 by 3 portal toward its middle.
     */
    private static @NonNull BlockPos findPortalCenter(ServerLevel currentLevel, BlockPos portalEntryPos) {
        BlockPos searchPos = portalEntryPos;

        if (currentLevel.getBlockState(searchPos.east()).is(Blocks.END_PORTAL_FRAME)) {
            searchPos = searchPos.west();
        } else if (currentLevel.getBlockState(searchPos.west()).is(Blocks.END_PORTAL_FRAME)) {
            searchPos = searchPos.east();
        }

        if (currentLevel.getBlockState(searchPos.north()).is(Blocks.END_PORTAL_FRAME)) {
            searchPos = searchPos.south();
        } else if (currentLevel.getBlockState(searchPos.south()).is(Blocks.END_PORTAL_FRAME)) {
            searchPos = searchPos.north();
        }
        return searchPos;
    }

    public static @NonNull BlockPos generateTargetPos(
            ServerLevel currentLevel,
            Entity entity,
            BlockPos portalEntryPos,
            ResourceKey<Level> newDimension
    ) {
        var data = getData(currentLevel, newDimension);
        int offset = data != null ? data.offset() : 3000;
        float scale = data != null ? data.scale() : 1f;

        var searchPos = findPortalCenter(currentLevel, portalEntryPos);
        // Adding 0.5 keeps x and z from both being zero, so the vector can always be normalized; y
        // is zeroed to keep it horizontal.
        var dir = new Vec3(searchPos.getX() + 0.5f, 0, searchPos.getZ() + 0.5f).normalize();
        // Example with the defaults and center x 100, z 0: the direction is about (0.99999,
        // 0.004975), giving x as 2999.96 plus 100, truncated to 3099, and z as 14.
        var targetPos = BlockPos.ZERO.offset(
                (int) (dir.x() * offset + searchPos.getX() * scale),
                50,
                (int) (dir.z() * offset + searchPos.getZ() * scale)
        );

        if (entity instanceof Player player) {
            player.setData(PLAYER_END_SPAWN, targetPos);
        }

        return targetPos;
    }

    /**
     * A thrown pearl is resolved to its owner, so a pearl thrown by a player gets that player's
     * stored target; anything that does not end up as a player yields null.
     */
    public static @Nullable Vec3 getTargetPos(Entity entity) {
        Vec3 targetPos = null;
        if (entity instanceof ThrownEnderpearl pearl) {
            entity = pearl.getOwner();
        }
        if (entity instanceof Player player) {
            targetPos = Vec3.atCenterOf(player.getData(PLAYER_END_SPAWN));
        }
        return targetPos;
    }
}
