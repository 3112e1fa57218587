// Stand-in for Minecraft.
package net.minecraft.core.particles;

import net.minecraft.resources.Identifier;

/**
 * SOUL is an Identifier here, not Minecraft's particle type.
 */
public final class ParticleTypes {
    public static final Identifier SOUL = Identifier.withDefaultNamespace("soul");
}
