/*
 * Checks the mod's portal results through EndInverseExample, with a fresh setup for each case.
 */
package dev.fenladex.endinverse;

import static org.junit.Assert.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrownEnderpearl;
import net.minecraft.world.phys.Vec3;
import org.junit.Test;

public class EndInverseTest {
    @Test
    public void portalSendsOutwardFromCentreEdgeAndCorners() {
        var game = new EndInverseExample(100, 0, null);
        // The centre, an edge and two corner blocks must all give one arrival, so the block
        // entered within the opening must not matter.
        for (int[] d : new int[][] {{0, 0}, {1, 0}, {1, -1}, {-1, 1}}) {
            assertEquals(new BlockPos(3099, 50, 14), game.send(new Player(), d[0], d[1]));
        }
    }

    @Test
    public void settingsSetOffsetAndScaleAndNeedBoth() {
        assertEquals(new BlockPos(757, 50, 757), new EndInverseExample(100, 100, "{\"offset\": 1000, \"scale\": 0.5}").send(new Player(), 0, 0));
        // Offset alone must fail while building, since settings decode in the constructor.
        assertThrows(IllegalArgumentException.class, () -> new EndInverseExample(100, 0, "{\"offset\": 1000}"));
    }

    @Test
    public void playerKeepsSpotAndPearlReadsItsOwner() {
        var player = new Player();
        assertEquals(new Vec3(10000.5, 50.5, 0.5), EndInverseMod.getTargetPos(player));
        new EndInverseExample(100, 0, null).send(player, 0, 0);
        var pearl = new ThrownEnderpearl(player);
        // After the pearl crosses a portal centred elsewhere, both the player and the pearl must
        // report the spot from the player's own trip.
        new EndInverseExample(0, 100, null).send(pearl, 0, 0);
        // This is Vec3.atCenterOf the first test's arrival (3099, 50, 14).
        var spot = new Vec3(3099.5, 50.5, 14.5);
        assertEquals(spot, EndInverseMod.getTargetPos(player));
        assertEquals(spot, EndInverseMod.getTargetPos(pearl));
        assertNull(EndInverseMod.getTargetPos(new ThrownEnderpearl(new Entity())));
    }
}
