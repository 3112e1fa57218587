// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Reading a key stored as another type throws ClassCastException here; Minecraft returns empty or
 * the fallback.
 */
public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public void putString(String key, String value) { values.put(key, value); }
    public Optional<String> getString(String key) { return Optional.ofNullable((String) values.get(key)); }
    public void putInt(String key, int value) { values.put(key, value); }
    public int getIntOr(String key, int fallback) { return (Integer) values.getOrDefault(key, fallback); }
}
