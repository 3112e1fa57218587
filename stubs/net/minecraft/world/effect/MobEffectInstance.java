// Stand-in for Minecraft.
package net.minecraft.world.effect;

import net.minecraft.resources.Identifier;

public record MobEffectInstance(Identifier effect, int duration, int amplifier, boolean ambient, boolean visible,
                                boolean showIcon) {
}
