// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.level.Level;

public class Vex extends Monster {
    // Ticks left to live; 0 is no limit.
    public int limitedLifeTicks;
    private BlockPos boundOrigin;

    public Vex(EntityType<? extends Vex> type, Level level) { super(type, level); }

    /**
     * Registers only the hurt-by goal, while Minecraft's vex adds more target and movement goals.
     */
    @Override
    protected void registerGoals() { targetSelector.addGoal(1, new HurtByTargetGoal(this)); }
    public BlockPos getBoundOrigin() { return boundOrigin; }
    public void setBoundOrigin(BlockPos boundOrigin) { this.boundOrigin = boundOrigin; }
    public void setLimitedLife(int ticks) { limitedLifeTicks = ticks; }
}
