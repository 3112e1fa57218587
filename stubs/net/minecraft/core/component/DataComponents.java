// Stand-in for Minecraft.
package net.minecraft.core.component;

import net.minecraft.util.Unit;
import net.minecraft.world.item.alchemy.PotionContents;

/**
 * Built without codecs or registration, unlike Minecraft's registered components.
 */
public final class DataComponents {
    public static final DataComponentType<Unit> UNBREAKABLE = DataComponentType.<Unit>builder().build();
    public static final DataComponentType<PotionContents> POTION_CONTENTS = DataComponentType.<PotionContents>builder().build();
}
