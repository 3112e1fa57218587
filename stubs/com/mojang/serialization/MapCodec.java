// Stand-in for Mojang's libraries.
package com.mojang.serialization;

import com.google.gson.JsonObject;

import java.util.function.Supplier;

/**
 * Decodes straight from a JSON object, unlike Mojang's MapCodec, which decodes through DynamicOps.
 */
public interface MapCodec<A> {
    A decode(JsonObject json);

    static <A> MapCodec<A> unit(Supplier<A> value) { return json -> value.get(); }
}
