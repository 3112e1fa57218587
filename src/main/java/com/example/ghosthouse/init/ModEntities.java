/*
 * Registers the ghost entity type through a deferred register and supplies two event handlers that
 * attach its attribute map and its spawn placement rule. Both handlers call GHOST.get(), which
 * works only after the register has created the entry. They must therefore be wired to events that
 * fire after registration, not called during class loading.
 */
package com.example.ghosthouse.init;

import com.example.ghosthouse.entity.GhostEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/** Holds mod-specific entity types, their attributes and spawn placements. */
public final class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(Registries.ENTITY_TYPE, "ghosthouse");

    /**
     * Initialised after ENTITY_TYPES by source order, which registerGhost relies on.
     */
    public static final RegistryObject<EntityType<GhostEntity>> GHOST = registerGhost();

    private static RegistryObject<EntityType<GhostEntity>> registerGhost() {
        // The builder runs lazily when the register fires. The hitbox is 0.7 wide by 2.1 tall with
        // eyes at 1.75, clients track it within 8 chunks, and build takes the ghost resource key
        // so the type carries its id.
        return ENTITY_TYPES.register("ghost", () -> EntityType.Builder
                .of(GhostEntity::new, MobCategory.MONSTER)
                .sized(0.7F, 2.1F)
                .eyeHeight(1.75F)
                .clientTrackingRange(8)
                .build(ENTITY_TYPES.key("ghost")));
    }

    /** Registers the ghost's mob attributes. */
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Builds a new attribute map from GhostEntity.createGhostAttributes each time the event
        // fires.
        event.put(GHOST.get(), GhostEntity.createGhostAttributes().build());
    }

    /** Registers spawn placement rules. The ghost spawns freely, so every
     *  placement check passes. */
    public static void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
        // REPLACE overrides any rule already registered for the ghost instead of combining with
        // it. The surface height ignores leaves, and the predicate accepts every position and
        // spawn reason.
        event.register(GHOST.get(), SpawnPlacementTypes.NO_RESTRICTIONS,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (type, level, spawnType, pos, random) -> true,
                SpawnPlacementRegisterEvent.Operation.REPLACE);
    }

    private ModEntities() {
    }
}
