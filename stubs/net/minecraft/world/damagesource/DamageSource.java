// Stand-in for Minecraft.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;

public class DamageSource {
    private final LivingEntity entity;

    /**
     * Takes only the causing entity, while Minecraft's also needs a damage type.
     */
    public DamageSource(LivingEntity entity) { this.entity = entity; }
    public LivingEntity getEntity() { return entity; }
}
