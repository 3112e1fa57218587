// Stand-in for Minecraft.
package net.minecraft.network.codec;

/**
 * BOOL reads and writes nothing, unlike Minecraft's boolean codec.
 */
public final class ByteBufCodecs {
    public static final StreamCodec<Boolean> BOOL = new StreamCodec<>() {
    };
}
