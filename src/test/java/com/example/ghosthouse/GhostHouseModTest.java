/*
 * Checks what the mod registered while loading by reading the static tables ModLoader filled: each
 * deferred holder resolves to the very object the registry holds under the mod id, each item sits
 * in its own creative tab, and the ghost type has its attributes and spawn placement. The tables
 * are filled by the static loading in WithModLoaded, so these tests only read them.
 */
package com.example.ghosthouse;

import static org.junit.jupiter.api.Assertions.*;

import com.example.ghosthouse.init.ModDataComponents;
import com.example.ghosthouse.init.ModEntities;
import com.example.ghosthouse.init.ModItems;
import com.example.ghosthouse.init.ModRecipes;
import com.example.ghosthouse.init.ModStructures;

import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

class GhostHouseModTest extends WithModLoaded {
    /**
     * Looks up the registry by key, then the entry by the mod id and path, so a wrong namespace or
     * path fails the identity check.
     */
    private static Object registered(ResourceKey<?> registry, String path) {
        return ModLoader.REGISTRIES.get(registry).get(Identifier.fromNamespaceAndPath(GhostHouseMod.MODID, path));
    }

    @Test
    void everyEntryIsRegisteredUnderTheModId() {
        // assertSame demands the very instance held in the registry, not an equal copy.
        assertSame(ModDataComponents.BROKEN.get(), registered(Registries.DATA_COMPONENT_TYPE, "broken"));
        assertSame(ModItems.GHOST_CLOAK.get(), registered(Registries.ITEM, "ghost_cloak"));
        assertSame(ModItems.GHOST_SPAWN_EGG.get(), registered(Registries.ITEM, "ghost_spawn_egg"));
        assertSame(ModItems.GHOST_FLESH.get(), registered(Registries.ITEM, "ghost_flesh"));
        assertSame(ModEntities.GHOST.get(), registered(Registries.ENTITY_TYPE, "ghost"));
        assertSame(ModRecipes.GHOST_CLOAK.get(), registered(Registries.RECIPE_SERIALIZER, "ghost_cloak"));
        // The structure type and the piece type share the path ghost_house, told apart only by
        // registry.
        assertSame(ModStructures.GHOST_HOUSE.get(), registered(Registries.STRUCTURE_TYPE, "ghost_house"));
        assertSame(ModStructures.GHOST_HOUSE_PIECE.get(), registered(Registries.STRUCTURE_PIECE, "ghost_house"));
    }

    @Test
    void eachItemIsOnlyInItsOwnCreativeTab() {
        // Whole-map equality: no other tab may hold anything, building_blocks must be present yet
        // empty, and the order within each list counts.
        assertEquals(Map.of("combat", List.of(ModItems.GHOST_CLOAK.get()),
                "spawn_eggs", List.of(ModItems.GHOST_SPAWN_EGG.get()),
                "ingredients", List.of(ModItems.GHOST_FLESH.get()),
                "building_blocks", List.of()), ModLoader.TABS);
    }

    @Test
    void theGhostHasItsAttributesAndSpawnsAnywhere() {
        EntityType<?> ghost = ModEntities.GHOST.get();
        // The map must equal these three attributes exactly: 24 health, 5 attack damage and 0.35
        // speed, with nothing else.
        assertEquals(Map.of(Attributes.MAX_HEALTH, 24.0, Attributes.ATTACK_DAMAGE, 5.0, Attributes.MOVEMENT_SPEED, 0.35),
                ModLoader.ATTRIBUTES.attributes.get(ghost).values());
        SpawnPlacementRegisterEvent.Placement<?> placement = ModLoader.PLACEMENTS.placements.get(ghost);
        assertEquals(SpawnPlacementTypes.NO_RESTRICTIONS, placement.placement());
        assertEquals(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, placement.heightmap());
        assertEquals(SpawnPlacementRegisterEvent.Operation.REPLACE, placement.operation());
        // The spawn predicate passes even with every argument null.
        assertTrue(placement.predicate().test(null, null, null, null, null));
    }
}
