// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.Identifier;

public final class RegistryObject<T> implements Supplier<T> {
    final Identifier id;
    Object value;

    RegistryObject(Identifier id) { this.id = id; }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        // Forge throws NullPointerException for an absent value, while this stub throws
        // IllegalStateException.
        if (value == null) {
            throw new IllegalStateException("Registry object " + id + " is not registered yet");
        }
        return (T) value;
    }
}
