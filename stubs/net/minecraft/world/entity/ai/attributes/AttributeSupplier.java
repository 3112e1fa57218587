// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

public record AttributeSupplier(Map<Identifier, Double> values) {
    public static final class Builder {
        private final Map<Identifier, Double> values = new HashMap<>();

        public Builder add(Identifier attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public AttributeSupplier build() { return new AttributeSupplier(Map.copyOf(values)); }
    }
}
