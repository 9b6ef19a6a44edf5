/*
 * Changes where the end portal sends entities: inside EndPortalBlock.getPortalDestination, the
 * read of the static END_SPAWN_POINT is wrapped so that the destination becomes the position
 * computed by EndInverseMod.generateTargetPos from the current level, the entity, the entry block
 * and the destination dimension.
 */
package dev.fenladex.endinverse.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import dev.fenladex.endinverse.EndInverseMod;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EndPortalBlock;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(EndPortalBlock.class)
public class EndPortalBlockMixin
{
    @WrapOperation(method = {"getPortalDestination(Lnet/minecraft/server/level/ServerLevel;Lnet/minecraft/world/entity/Entity;Lnet/minecraft/core/BlockPos;)Lnet/minecraft/world/level/portal/TeleportTransition;" }, at = @At(value = "FIELD", target = "Lnet/minecraft/server/level/ServerLevel;END_SPAWN_POINT:Lnet/minecraft/core/BlockPos;", opcode = Opcodes.GETSTATIC))
    public BlockPos endinverse$getPortalDestination$swapDestination(Operation<BlockPos> original,
                                                  @Local(name = "currentLevel", argsOnly = true) ServerLevel currentLevel,
                                                  @Local(name = "entity", argsOnly = true) Entity entity,
                                                  @Local(name = "portalEntryPos", argsOnly = true) BlockPos portalEntryPos,
                                                  @Local(name = "newDimension") ResourceKey<Level> newDimension) {
        // The wrapped field read is never invoked, so the fixed spawn point is replaced outright;
        // the capture relies on a local named newDimension existing in the target method.
        return EndInverseMod.generateTargetPos(currentLevel, entity, portalEntryPos, newDimension);
    }
}
