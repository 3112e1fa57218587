/*
 * Client-only hooks: one listener gives the ghost entity type its renderer, and another skips
 * drawing any humanoid whose chest slot holds an active cloak.
 */
package com.example.ghosthouse.client;

import com.example.ghosthouse.init.ModEntities;
import com.example.ghosthouse.item.GhostCloakItem;

import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RenderLivingEvent;

/** Client-side setup, registered from the mod constructor. */
public final class ClientModEvents {
    public static void init() {
        EntityRenderersEvent.RegisterRenderers.BUS.addListener(ClientModEvents::registerRenderers);
        RenderLivingEvent.Pre.BUS.addListener(ClientModEvents::cancelInvisiblePlayerRender);
    }

    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // GhostRenderer::new serves as the factory that the game calls with a renderer context.
        event.registerEntityRenderer(ModEntities.GHOST.get(), GhostRenderer::new);
    }

    /** Cancels rendering of any humanoid wearing an active cloak. */
    private static boolean cancelInvisiblePlayerRender(RenderLivingEvent.Pre<?, ?, ?> event) {
        // chestEquipment is the render state's snapshot of the chest slot. Returning true cancels
        // this entity's render, and non-humanoid states are always drawn.
        if (event.getState() instanceof HumanoidRenderState state
                && GhostCloakItem.isActive(state.chestEquipment)) {
            return true;
        }
        return false;
    }

    private ClientModEvents() {
    }
}
