/*
 * Registers one boolean data component type, "broken", under the ghosthouse namespace through a
 * deferred register; BROKEN is created by registerBroken while the class initialises, so
 * COMPONENTS has to be assigned before it.
 */
package com.example.ghosthouse.init;

import com.mojang.serialization.Codec;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/** Holds mod-specific data component types. */
public final class ModDataComponents {
    /**
     * Declared above BROKEN because static fields initialise in source order, and registerBroken
     * would otherwise read a null COMPONENTS.
     */
    public static final DeferredRegister<DataComponentType<?>> COMPONENTS =
            DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "ghosthouse");

    /** {@code true} once the cloak is broken. Persisted and synced. */
    public static final RegistryObject<DataComponentType<Boolean>> BROKEN =
            registerBroken();

    private static RegistryObject<DataComponentType<Boolean>> registerBroken() {
        // One codec pair covers both saving and network sync, so the flag survives reloads and
        // clients see the same value.
        return COMPONENTS.register("broken", () -> DataComponentType.<Boolean>builder()
                .persistent(Codec.BOOL).networkSynchronized(ByteBufCodecs.BOOL).build());
    }

    private ModDataComponents() {
    }
}
