// Stand-in for Minecraft.
package net.minecraft.util;

public final class Mth {
    public static float sin(float value) { return (float) Math.sin(value); }
}
