/*
 * Defines the item tag key ghosthouse:cloak_repair_material, which ModItems uses for both the
 * cloak material and its repairable property. Only the key is created here; the items in the tag
 * come from tag data files.
 */
package com.example.ghosthouse.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

/** Mod-specific tag keys. */
public final class ModTags {
    /** Materials the Ghost Cloak repairs with. */
    public static final TagKey<Item> CLOAK_REPAIR_MATERIAL = TagKey.create(
            Registries.ITEM,
            Identifier.fromNamespaceAndPath("ghosthouse", "cloak_repair_material"));

    private ModTags() {
    }
}
