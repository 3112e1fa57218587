// Stand-in for Minecraft: nothing is drawn here.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

/**
 * Nothing is drawn and the constructor ignores its arguments, whereas Minecraft's renderer keeps
 * the model and draws it.
 */
public abstract class HumanoidMobRenderer<T extends Mob, S extends HumanoidRenderState, M extends HumanoidModel<S>> {
    protected HumanoidMobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { }

    public abstract Identifier getTextureLocation(S state);

    protected abstract RenderType getRenderType(S state, boolean bodyVisible, boolean translucent, boolean glowing);

    protected abstract int getBlockLightLevel(T entity, BlockPos pos);

    public abstract Vec3 getRenderOffset(S state);

    public abstract S createRenderState();
}
