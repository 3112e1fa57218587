// Stand-in for Mojang's libraries.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {
    Codec<Boolean> BOOL = JsonElement::getAsBoolean;

    A decode(JsonElement json);
}
