/*
 * Tests the client half of the mod: the ghost renderer built through the provider registered for
 * the ghost type, and the render handler that hides humanoids wearing an active cloak. Renderer
 * checks call its overridden methods directly on a fresh render state; hiding is seen as the
 * RenderLivingEvent.Pre post coming back cancelled.
 */
package com.example.ghosthouse.client;

import static org.junit.jupiter.api.Assertions.*;

import com.example.ghosthouse.WithModLoaded;
import com.example.ghosthouse.init.ModEntities;
import com.example.ghosthouse.init.ModItems;
import com.example.ghosthouse.item.GhostCloakItem;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

class ClientModEventsTest extends WithModLoaded {
    @Test
    void theGhostIsDrawnTranslucentFullyLitAndBobbing() {
        GhostRenderer renderer = (GhostRenderer) ModLoader.RENDERERS.renderers.get(ModEntities.GHOST.get())
                .create(new EntityRendererProvider.Context());
        GhostRenderState state = renderer.createRenderState();
        Identifier texture = Identifier.fromNamespaceAndPath("ghosthouse", "textures/entity/ghost.png");
        assertEquals(texture, renderer.getTextureLocation(state));
        // The texture must exist on the classpath, not just be named.
        assertNotNull(getClass().getResource("/assets/ghosthouse/textures/entity/ghost.png"));
        RenderType translucent = new RenderType("entity_translucent", texture);
        // A visible body or the translucent flag gives the translucent type for the ghost texture;
        // with neither the renderer returns null.
        assertEquals(translucent, renderer.getRenderType(state, true, false, false));
        assertEquals(translucent, renderer.getRenderType(state, false, true, false));
        assertNull(renderer.getRenderType(state, false, false, false));
        // Block light is 15 for any entity and position, here both null, so the ghost is drawn
        // fully lit.
        assertEquals(15, renderer.getBlockLightLevel(null, null));
        state.ageInTicks = 10.0F;
        Vec3 offset = renderer.getRenderOffset(state);
        assertEquals(0.0, offset.x());
        // At age 10 ticks the expected lift is 0.07 × sin(1.5), about 0.0698 blocks, while x and z
        // stay zero.
        assertEquals(0.07 * Math.sin(1.5), offset.y(), 1.0E-6);
        assertEquals(0.0, offset.z());
    }

    private static boolean cancelled(Object state) {
        // True when a listener cancelled the pre-render event, which skips drawing that entity.
        return RenderLivingEvent.Pre.BUS.post(new RenderLivingEvent.Pre<>(state));
    }

    @Test
    void onlyHumanoidsWearingAnActiveCloakAreHidden() {
        HumanoidRenderState state = new HumanoidRenderState();
        state.chestEquipment = new ItemStack(ModItems.GHOST_CLOAK.get());
        // An active cloak in the chest slot cancels; a broken cloak, another chest item or a state
        // that is not a HumanoidRenderState does not.
        assertTrue(cancelled(state));
        GhostCloakItem.breakCloak(state.chestEquipment);
        assertFalse(cancelled(state));
        state.chestEquipment = new ItemStack(ModItems.GHOST_FLESH.get());
        assertFalse(cancelled(state));
        assertFalse(cancelled("not a humanoid state"));
    }
}
