// Stand-in for Minecraft.
package net.minecraft.client.model.geom;

import net.minecraft.resources.Identifier;

/**
 * ZOMBIE is a bare Identifier here; Minecraft's layers are ModelLayerLocations that also name a
 * layer.
 */
public final class ModelLayers {
    public static final Identifier ZOMBIE = Identifier.withDefaultNamespace("zombie");
}
