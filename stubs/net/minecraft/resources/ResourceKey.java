// Stand-in for Minecraft: create returns one shared instance per registry and name.
package net.minecraft.resources;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;

/**
 * toString gives only the location; Minecraft prints ResourceKey[registry / location].
 */
public record ResourceKey<T>(Identifier registry, Identifier location) {
    private static final Map<List<Identifier>, ResourceKey<?>> KEYS = new HashMap<>();

    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) {
        return intern(registry.location, location);
    }

    public static <T> ResourceKey<Registry<T>> createRegistryKey(Identifier location) {
        return intern(Identifier.withDefaultNamespace("root"), location);
    }

    @SuppressWarnings("unchecked")
    private static synchronized <T> ResourceKey<T> intern(Identifier registry, Identifier location) {
        return (ResourceKey<T>) KEYS.computeIfAbsent(List.of(registry, location), k -> new ResourceKey<>(registry, location));
    }

    @Override
    public String toString() { return location.toString(); }
}
