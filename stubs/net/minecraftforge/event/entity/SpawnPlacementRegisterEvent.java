// Stand-in for Forge.
package net.minecraftforge.event.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.bus.EventBus;

public class SpawnPlacementRegisterEvent {
    public static final EventBus<SpawnPlacementRegisterEvent> BUS = new EventBus<>();
    public final Map<EntityType<?>, Placement<?>> placements = new HashMap<>();

    public <T> void register(EntityType<T> type, SpawnPlacementTypes placement, Heightmap.Types heightmap,
                             SpawnPredicate<T> predicate, Operation operation) {
        placements.put(type, new Placement<>(placement, heightmap, predicate, operation));
    }

    /**
     * Forge also offers AND and OR, which combine the new predicate with an existing one instead
     * of replacing it.
     */
    public enum Operation { REPLACE }

    public interface SpawnPredicate<T> {
        boolean test(EntityType<T> type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random);
    }

    public record Placement<T>(SpawnPlacementTypes placement, Heightmap.Types heightmap, SpawnPredicate<T> predicate,
                               Operation operation) {
    }
}
