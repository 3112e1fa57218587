// Stand-in for Forge.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.bus.EventBus;

public class LivingChangeTargetEvent extends LivingEvent {
    public static final EventBus<LivingChangeTargetEvent> BUS = new EventBus<>();
    /**
     * Final here, while Forge's event lets listeners replace the new target.
     */
    private final LivingEntity newTarget;

    public LivingChangeTargetEvent(LivingEntity entity, LivingEntity newTarget) {
        super(entity);
        this.newTarget = newTarget;
    }

    public LivingEntity getNewTarget() { return newTarget; }
}
