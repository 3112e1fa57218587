/*
 * Draws the ghost with the vanilla zombie model layer and a mod texture, picks a translucent
 * render type, forces full block light and adds an age-based vertical offset each frame.
 */
package com.example.ghosthouse.client;

import com.example.ghosthouse.GhostHouseMod;
import com.example.ghosthouse.entity.GhostEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

/**
 * Renders the ghost as a translucent, fully lit zombie-shaped humanoid that slowly bobs up and down.
 */
public class GhostRenderer extends HumanoidMobRenderer<GhostEntity, GhostRenderState, HumanoidModel<GhostRenderState>> {
    public static final Identifier GHOST_TEXTURE = Identifier.fromNamespaceAndPath(GhostHouseMod.MODID, "textures/entity/ghost.png");

    public GhostRenderer(EntityRendererProvider.Context context) {
        // 0.5F is the shadow radius passed to the humanoid mob renderer.
        super(context, new HumanoidModel<>(context.bakeLayer(ModelLayers.ZOMBIE)), 0.5F);
    }

    @Override
    public Identifier getTextureLocation(GhostRenderState state) {
        return GHOST_TEXTURE;
    }

    @Override
    protected RenderType getRenderType(GhostRenderState state, boolean bodyVisible, boolean translucent, boolean glowing) {
        // Returning null skips the body when it is neither visible nor see-through; otherwise the
        // translucent type is used even for a fully visible ghost.
        if (!bodyVisible && !translucent) {
            return null;
        }
        return RenderTypes.entityTranslucent(GHOST_TEXTURE, false);
    }

    @Override
    protected int getBlockLightLevel(GhostEntity entity, BlockPos pos) {
        // 15 is the maximum block light, so the ghost looks fully lit whatever pos is.
        return 15;
    }

    /** Slow vertical bob driven by the entity's age. */
    @Override
    public Vec3 getRenderOffset(GhostRenderState state) {
        // The amplitude is 0.07 blocks and the period is about 42 ticks (2π / 0.15). At ageInTicks
        // 10, sin(1.5) ≈ 0.997, which gives an offset of about 0.070.
        return new Vec3(0.0, Mth.sin(state.ageInTicks * 0.15F) * 0.07, 0.0);
    }

    @Override
    public GhostRenderState createRenderState() {
        return new GhostRenderState();
    }
}
