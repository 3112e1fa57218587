// Stand-in for Minecraft: there is no network here, so it carries nothing.
package net.minecraft.network.codec;

public interface StreamCodec<V> {
    static <V> StreamCodec<V> unit(V value) {
        return new StreamCodec<>() {
        };
    }
}
