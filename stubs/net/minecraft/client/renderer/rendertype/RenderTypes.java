// Stand-in for Minecraft.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.Identifier;

/**
 * The outline flag is ignored here; Minecraft makes a separate type per flag.
 */
public final class RenderTypes {
    public static RenderType entityTranslucent(Identifier texture, boolean outline) {
        return new RenderType("entity_translucent", texture);
    }
}
