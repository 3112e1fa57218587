// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.Identifier;

public final class Attributes {
    public static final Identifier MAX_HEALTH = Identifier.withDefaultNamespace("max_health");
    public static final Identifier ATTACK_DAMAGE = Identifier.withDefaultNamespace("attack_damage");
    public static final Identifier MOVEMENT_SPEED = Identifier.withDefaultNamespace("movement_speed");
}
