// Stand-in for Mojang's libraries: stacks are neither saved nor loaded here, so it carries nothing.
package com.mojang.serialization;

public interface Codec<A> {
    Codec<Boolean> BOOL = new Codec<>() {
    };
}
