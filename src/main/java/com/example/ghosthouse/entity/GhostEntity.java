/*
 * Extends the Vex with persistence, an extra player-targeting goal, its own attribute values and
 * experience reward, and a spawn hook that anchors the ghost where it spawned.
 */
package com.example.ghosthouse.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * The ghost mob: a Vex that never despawns, has no limited life and hunts players.
 */
public class GhostEntity extends Vex {
    public GhostEntity(EntityType<? extends Vex> type, Level level) {
        super(type, level);
        // Persistence, together with removeWhenFarAway returning false, keeps the ghost from being
        // despawned because of distance.
        this.setPersistenceRequired();
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
        // Priority 3 places this goal after the Vex's own target goals, and true requires line of
        // sight to the player.
        this.targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    public static AttributeSupplier.Builder createGhostAttributes() {
        // Starts from the standard monster attributes and overrides health, damage and speed; 24
        // health is twelve hearts.
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 24.0)
                .add(Attributes.ATTACK_DAMAGE, 5.0)
                .add(Attributes.MOVEMENT_SPEED, 0.35);
    }

    @Override
    public boolean removeWhenFarAway(double distSqr) {
        return false;
    }

    /** Ghosts ignore the vex life limit. */
    @Override
    public void setLimitedLife(int ticks) {
    }

    @Override
    protected int getBaseExperienceReward(ServerLevel level) {
        return 12;
    }

    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason reason, SpawnGroupData spawnData) {
        SpawnGroupData result = super.finalizeSpawn(level, difficulty, reason, spawnData);
        // Vex wandering centres on the bound origin when one is set, so a ghost spawned without
        // one is tied to its spawn block instead of roaming freely.
        if (this.getBoundOrigin() == null) {
            this.setBoundOrigin(this.blockPosition());
        }
        return result;
    }
}
