/*
 * Registers three items: the Ghost Cloak, a spawn egg for the ghost, and Ghost Flesh. It also
 * defines the equipment asset key and armour material the cloak uses. The material gives zero
 * durability, zero chest defence and no toughness or knockback resistance, has enchantability 15,
 * and repairs with the CLOAK_REPAIR_MATERIAL tag. The cloak stack holds one item and is marked
 * unbreakable, while its broken state is a separate component handled by GhostCloakItem. The asset
 * key is declared above the material that reads it, since static fields initialise in order.
 */
package com.example.ghosthouse.init;

import com.example.ghosthouse.item.GhostCloakItem;

import java.util.Map;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Unit;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.EquipmentAssets;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/** Holds mod-specific items. */
public final class ModItems {
    /**
     * Each item supplier below calls ITEMS.key with its own name and passes it to setId, so the
     * item's id matches its registry entry.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(Registries.ITEM, "ghosthouse");

    /** Equipment asset backing the cloak's rendered model. */
    public static final ResourceKey<EquipmentAsset> GHOST_CLOAK_ASSET =
            ResourceKey.create(EquipmentAssets.ROOT_ID,
                    Identifier.fromNamespaceAndPath("ghosthouse", "ghost_cloak"));

    /** Equipment material giving no protection, repaired with the cloak
     *  repair tag. */
    public static final ArmorMaterial GHOST_CLOAK_MATERIAL = new ArmorMaterial(
            0,
            Map.of(ArmorType.CHESTPLATE, 0),
            15,
            SoundEvents.ARMOR_EQUIP_LEATHER,
            0.0F,
            0.0F,
            ModTags.CLOAK_REPAIR_MATERIAL,
            GHOST_CLOAK_ASSET);

    /** Worn in the chest slot. Unbreakable. */
    public static final RegistryObject<Item> GHOST_CLOAK = ITEMS.register("ghost_cloak",
            () -> new GhostCloakItem(new Item.Properties().setId(ITEMS.key("ghost_cloak"))
                    .stacksTo(1)
                    .rarity(Rarity.EPIC)
                    .humanoidArmor(GHOST_CLOAK_MATERIAL, ArmorType.CHESTPLATE)
                    .repairable(ModTags.CLOAK_REPAIR_MATERIAL)
                    .component(DataComponents.UNBREAKABLE, Unit.INSTANCE)));

    /**
     * The ghost type is resolved inside the supplier, so the lookup happens when items register,
     * not when this class loads.
     */
    public static final RegistryObject<Item> GHOST_SPAWN_EGG = ITEMS.register("ghost_spawn_egg",
            () -> new SpawnEggItem(new Item.Properties().setId(ITEMS.key("ghost_spawn_egg"))
                    .spawnEgg(ModEntities.GHOST.get())));

    /**
     * Plain item with default behaviour. GhostCloakRecipe needs eight slots of it.
     */
    public static final RegistryObject<Item> GHOST_FLESH = ITEMS.register("ghost_flesh",
            () -> new Item(new Item.Properties().setId(ITEMS.key("ghost_flesh"))
                    .rarity(Rarity.UNCOMMON)));

    private ModItems() {
    }
}
