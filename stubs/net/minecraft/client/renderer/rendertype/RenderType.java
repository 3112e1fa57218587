// Stand-in for Minecraft.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.Identifier;

/**
 * Equal by name and texture alone; Minecraft's render types carry full draw state.
 */
public record RenderType(String name, Identifier texture) {
}
