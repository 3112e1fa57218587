// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.bus.BusGroup;

public final class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registry;
    private final String modid;
    private final Map<RegistryObject<?>, Supplier<?>> entries = new LinkedHashMap<>();

    private DeferredRegister(ResourceKey<? extends Registry<T>> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(Identifier.fromNamespaceAndPath(modid, name));
        // There is no duplicate check: a repeated name adds a second entry, which overwrites the
        // first in fill's map under the same id. Forge throws on a duplicate name.
        entries.put(object, supplier);
        return object;
    }

    public ResourceKey<T> key(String name) {
        return ResourceKey.create(registry, Identifier.fromNamespaceAndPath(modid, name));
    }

    public void register(BusGroup bus) { bus.registers.add(this); }

    public void fill(ResourceKey<?> filled, Map<Identifier, Object> into) {
        if (filled == registry) {
            entries.forEach((object, supplier) -> into.put(object.id, object.value = supplier.get()));
        }
    }
}
