/*
 * Bootstraps the mod: the constructor attaches each deferred register to the mod bus group and
 * hooks attribute, spawn-placement and creative-tab listeners onto those events' own buses. It
 * installs the cloak handlers on both sides and adds renderer hooks only on the client.
 * addCreative then puts one item into each of three vanilla creative tabs.
 */
package com.example.ghosthouse;

import com.example.ghosthouse.client.ClientModEvents;
import com.example.ghosthouse.event.CloakEvents;
import com.example.ghosthouse.init.ModDataComponents;
import com.example.ghosthouse.init.ModEntities;
import com.example.ghosthouse.init.ModItems;
import com.example.ghosthouse.init.ModRecipes;
import com.example.ghosthouse.init.ModStructures;
import com.mojang.logging.LogUtils;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.slf4j.Logger;

@Mod(GhostHouseMod.MODID)
public final class GhostHouseMod {
    public static final String MODID = "ghosthouse";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * ResourceKey.create interns its keys, so the identity comparisons in addCreative match the
     * key objects the event reports for these vanilla tabs.
     */
    private static final ResourceKey<CreativeModeTab> COMBAT_TAB =
            ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("combat"));
    private static final ResourceKey<CreativeModeTab> SPAWN_EGGS_TAB =
            ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("spawn_eggs"));
    private static final ResourceKey<CreativeModeTab> INGREDIENTS_TAB =
            ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("ingredients"));

    public GhostHouseMod(FMLJavaModLoadingContext context) {
        BusGroup modBus = context.getModBusGroup();

        // Deferred registers are attached during construction so that their entries exist when the
        // registry events fire.
        ModDataComponents.COMPONENTS.register(modBus);
        ModItems.ITEMS.register(modBus);
        ModEntities.ENTITY_TYPES.register(modBus);
        ModStructures.STRUCTURE_TYPES.register(modBus);
        ModStructures.PIECE_TYPES.register(modBus);
        ModRecipes.SERIALIZERS.register(modBus);

        // These listeners go on each event type's own BUS rather than on modBus; ModEntities
        // supplies the ghost's attributes and spawn rules.
        EntityAttributeCreationEvent.BUS.addListener(ModEntities::registerAttributes);
        SpawnPlacementRegisterEvent.BUS.addListener(ModEntities::registerSpawnPlacements);
        BuildCreativeModeTabContentsEvent.BUS.addListener(GhostHouseMod::addCreative);

        // Cloak handlers are registered on both physical sides because each handler checks
        // isClientSide itself before changing state.
        CloakEvents.init();
        // Renderer classes exist only on the client, so a dedicated server must not load them.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            ClientModEvents.init();
        }

        LOGGER.info("Ghost House mod loaded. Beware of abandoned houses...");
    }

    private static void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Each matching tab gets exactly one item, and any other tab key falls through with
        // nothing added.
        if (event.getTabKey() == COMBAT_TAB) {
            event.accept(ModItems.GHOST_CLOAK);
        } else if (event.getTabKey() == SPAWN_EGGS_TAB) {
            event.accept(ModItems.GHOST_SPAWN_EGG);
        } else if (event.getTabKey() == INGREDIENTS_TAB) {
            event.accept(ModItems.GHOST_FLESH);
        }
    }
}
