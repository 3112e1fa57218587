// Stand-in for Minecraft.
package net.minecraft.world.effect;

import net.minecraft.resources.Identifier;

public final class MobEffects {
    public static final Identifier INVISIBILITY = Identifier.withDefaultNamespace("invisibility");
}
