/*
 * Checks a ghost made from the spawn egg's entity type: it must persist, keep its limited-life
 * counter at 0, give 12 base experience, carry two target goals and a 0.7 by 2.1 box, and keep the
 * bound origin set by its first finalizeSpawn.
 */
package com.example.ghosthouse.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.example.ghosthouse.WithModLoaded;
import com.example.ghosthouse.init.ModItems;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;

class GhostEntityTest extends WithModLoaded {
    @Test
    void ghostFromTheSpawnEggStaysHuntsPlayersAndKeepsItsOrigin() {
        ServerLevel level = new ServerLevel(null);
        SpawnEggItem egg = (SpawnEggItem) ModItems.GHOST_SPAWN_EGG.get();
        // The type comes from the egg itself, so this also checks that the egg spawns the ghost.
        GhostEntity ghost = (GhostEntity) egg.getType().create(level, EntitySpawnReason.SPAWN_EGG);
        assertTrue(ghost.isPersistenceRequired());
        // Even at a distance argument of 1.0E6 it is not removed for being far away.
        assertFalse(ghost.removeWhenFarAway(1.0E6));
        // A 20-tick limited life is not taken: the counter stays 0.
        ghost.setLimitedLife(20);
        assertEquals(0, ghost.limitedLifeTicks);
        assertEquals(12, ghost.getBaseExperienceReward(level));
        // The hurt-by goal at priority 1 comes before hunting the nearest player at 3, and no
        // other target goal may be present.
        assertEquals(Map.of(new HurtByTargetGoal(ghost), 1, new NearestAttackableTargetGoal<>(ghost, Player.class, true), 3),
                ghost.targetSelector.goals);
        AABB box = ghost.getBoundingBox();
        assertEquals(0.7, box.maxX() - box.minX(), 1.0E-6);
        assertEquals(2.1, box.maxY() - box.minY(), 1.0E-6);

        ghost.setPos(10.5, 64.2, -3.5);
        ghost.finalizeSpawn(level, null, EntitySpawnReason.SPAWN_EGG, null);
        // 10.5, 64.2 and -3.5 floor to 10, 64 and -4, since -3.5 rounds down, not toward zero.
        assertEquals(new BlockPos(10, 64, -4), ghost.getBoundOrigin());
        ghost.setPos(0.0, 70.0, 0.0);
        // A second finalizeSpawn elsewhere leaves the first origin in place.
        ghost.finalizeSpawn(level, null, EntitySpawnReason.SPAWN_EGG, null);
        assertEquals(new BlockPos(10, 64, -4), ghost.getBoundOrigin());
    }
}
