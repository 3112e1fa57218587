// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingEvent;

public class Level {
    public final List<LivingEntity> entities = new ArrayList<>();
    private final boolean clientSide;
    private long gameTime;

    public Level(boolean clientSide) { this.clientSide = clientSide; }
    public boolean isClientSide() { return clientSide; }
    public long getGameTime() { return gameTime; }
    /**
     * Always adds the entity and returns true here, while Minecraft's server world can refuse one,
     * for example a duplicate entity.
     */
    public boolean addFreshEntity(LivingEntity entity) { return entities.add(entity); }

    public <T extends LivingEntity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> entity.getBoundingBox().intersects(box)).toList();
    }

    public void tick() {
        gameTime++;
        for (LivingEntity entity : List.copyOf(entities)) {
            entity.tickCount++;
            LivingEvent.LivingTickEvent.BUS.post(new LivingEvent.LivingTickEvent(entity));
        }
    }
}
