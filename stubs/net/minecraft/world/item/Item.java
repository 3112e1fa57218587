// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;

public class Item {
    final Map<DataComponentType<?>, Object> components;
    private final ResourceKey<Item> id;

    public Item(Properties properties) {
        components = properties.components;
        id = properties.id;
    }

    /**
     * Always false in this stub, while Minecraft shows the bar for a damaged stack.
     */
    public boolean isBarVisible(ItemStack stack) { return false; }

    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay tooltipDisplay,
                                Consumer<Component> output, TooltipFlag flag) {
    }

    @Override
    public String toString() { return String.valueOf(id); }

    public interface TooltipContext {
    }

    public static class Properties {
        final Map<DataComponentType<?>, Object> components = new HashMap<>();
        EntityType<?> spawnEgg;
        private ResourceKey<Item> id;

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }

        /**
         * These four setters are ignored here, while in Minecraft each adds its data component, so
         * stacks built from these properties lack that data.
         */
        public Properties stacksTo(int maxStackSize) { return this; }
        public Properties rarity(Rarity rarity) { return this; }
        public Properties humanoidArmor(ArmorMaterial material, ArmorType type) { return this; }
        public Properties repairable(TagKey<Item> repairItems) { return this; }

        public <T> Properties component(DataComponentType<T> type, T value) {
            components.put(type, value);
            return this;
        }

        public Properties spawnEgg(EntityType<?> type) {
            spawnEgg = type;
            return this;
        }
    }
}
