// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public final class EntityType<T> {
    public final float width;
    public final float height;
    private final EntityFactory<T> factory;

    private EntityType(EntityFactory<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    public T create(Level level, EntitySpawnReason reason) { return factory.create(this, level); }

    public interface EntityFactory<T> {
        T create(EntityType<T> type, Level level);
    }

    public static final class Builder<T> {
        private final EntityFactory<T> factory;
        private float width;
        private float height;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }

        public static <T> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        public Builder<T> sized(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * Eye height, tracking range, category and key are all dropped in this stub, while
         * Minecraft's builder puts each of them on the built type.
         */
        public Builder<T> eyeHeight(float eyeHeight) { return this; }
        public Builder<T> clientTrackingRange(int chunks) { return this; }
        public EntityType<T> build(ResourceKey<EntityType<?>> key) { return new EntityType<>(factory, width, height); }
    }
}
