// Stand-in for Minecraft.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;

public final class SoundEvents {
    /**
     * Holds the sound's identifier, where Minecraft's holder wraps a SoundEvent.
     */
    public static final Holder<Identifier> ARMOR_EQUIP_LEATHER = new Holder<>(Identifier.withDefaultNamespace("item.armor.equip_leather"));
    public static final Holder<Identifier> ITEM_BREAK = new Holder<>(Identifier.withDefaultNamespace("entity.item.break"));
}
