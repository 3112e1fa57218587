// Stand-in for Forge.
package net.minecraftforge.event.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.eventbus.api.bus.EventBus;

public class EntityAttributeCreationEvent {
    public static final EventBus<EntityAttributeCreationEvent> BUS = new EventBus<>();
    public final Map<EntityType<?>, AttributeSupplier> attributes = new HashMap<>();

    /**
     * A repeated type silently overwrites here, but Forge throws for a type that already has
     * attributes.
     */
    public void put(EntityType<?> type, AttributeSupplier supplier) { attributes.put(type, supplier); }
}
