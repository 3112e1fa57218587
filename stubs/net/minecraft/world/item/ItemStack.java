// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    private final Item item;
    /**
     * Fixed at construction here, unlike Minecraft's stacks, whose count can grow and shrink.
     */
    private final int count;
    private final Map<DataComponentType<?>, Object> components;

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this(item, count, item.components); }

    private ItemStack(Item item, int count, Map<DataComponentType<?>, Object> components) {
        this.item = item;
        this.count = count;
        this.components = new HashMap<>(components);
    }

    public Item getItem() { return item; }
    public int getCount() { return count; }
    public boolean isEmpty() { return item == Items.AIR || count <= 0; }
    public boolean is(Item other) { return item == other; }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }

    @SuppressWarnings("unchecked")
    public <T> T getOrDefault(DataComponentType<T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }

    /**
     * Returns nothing here, unlike Minecraft's set, which returns the previous value.
     */
    public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
    public void remove(DataComponentType<?> type) { components.remove(type); }
    public ItemStack copy() { return new ItemStack(item, count, components); }
}
