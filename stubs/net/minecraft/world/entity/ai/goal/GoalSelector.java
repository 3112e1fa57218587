// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GoalSelector {
    public final Map<Object, Integer> goals = new LinkedHashMap<>();

    /**
     * Only records each goal with its priority, and nothing ever runs it, unlike Minecraft's
     * selector, which ticks its goals.
     */
    public void addGoal(int priority, Object goal) { goals.put(goal, priority); }
}
