// Stand-in for Minecraft.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Holder;

public final class Potions {
    public static final Holder<Potion> INVISIBILITY = new Holder<>(new Potion());
    public static final Holder<Potion> LONG_INVISIBILITY = new Holder<>(new Potion());
}
