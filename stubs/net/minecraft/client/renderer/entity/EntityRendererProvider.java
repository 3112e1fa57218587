// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.Identifier;

/**
 * bakeLayer only wraps the name in a part without geometry; Minecraft bakes the layer's model.
 */
public interface EntityRendererProvider {
    HumanoidMobRenderer<?, ?, ?> create(Context context);

    class Context {
        public ModelPart bakeLayer(Identifier layer) { return new ModelPart(layer); }
    }
}
