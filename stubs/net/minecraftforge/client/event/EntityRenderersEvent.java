// Stand-in for Forge.
package net.minecraftforge.client.event;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.bus.EventBus;

public class EntityRenderersEvent {
    public static class RegisterRenderers extends EntityRenderersEvent {
        public static final EventBus<RegisterRenderers> BUS = new EventBus<>();
        public final Map<EntityType<?>, EntityRendererProvider> renderers = new HashMap<>();

        public void registerEntityRenderer(EntityType<?> type, EntityRendererProvider provider) {
            renderers.put(type, provider);
        }
    }
}
