// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;

public class Mob extends LivingEntity {
    public final GoalSelector targetSelector = new GoalSelector();
    private LivingEntity target;
    private boolean persistenceRequired;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type.width, type.height, level);
        // Goals are registered on every side here, while Minecraft registers them only on a server
        // level.
        registerGoals();
    }

    protected void registerGoals() { }
    public LivingEntity getTarget() { return target; }

    // A cancelled LivingChangeTargetEvent keeps the old target.
    public void setTarget(LivingEntity target) {
        if (!LivingChangeTargetEvent.BUS.post(new LivingChangeTargetEvent(this, target))) {
            this.target = target;
        }
    }

    public void setPersistenceRequired() { persistenceRequired = true; }
    public boolean isPersistenceRequired() { return persistenceRequired; }
    public boolean removeWhenFarAway(double distSqr) { return true; }
    protected int getBaseExperienceReward(ServerLevel level) { return 0; }

    /**
     * Returns spawnData untouched, while Minecraft also rolls the spawn bonus and handedness here.
     */
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason reason,
                                        SpawnGroupData spawnData) {
        return spawnData;
    }
}
