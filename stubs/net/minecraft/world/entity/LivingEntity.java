// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity {
    public int tickCount;
    private final float width;
    private final float height;
    private final Level level;
    private double x;
    private double y;
    private double z;
    private boolean silent;
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<Identifier, MobEffectInstance> effects = new HashMap<>();

    protected LivingEntity(float width, float height, Level level) {
        this.width = width;
        this.height = height;
        this.level = level;
    }

    public Level level() { return level; }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    /**
     * The yaw is ignored here, unlike Minecraft, which stores it.
     */
    public void setYRot(float yRot) { }

    public BlockPos blockPosition() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public AABB getBoundingBox() {
        return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public boolean isSilent() { return silent; }
    public void setSilent(boolean silent) { this.silent = silent; }
    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    /**
     * A new instance simply replaces any effect of the same kind, unlike Minecraft, which merges
     * it into the existing one, keeping the stronger or longer effect, and returns whether it
     * changed.
     */
    public void addEffect(MobEffectInstance effect) { effects.put(effect.effect(), effect); }
    public void removeEffect(Identifier effect) { effects.remove(effect); }
    public MobEffectInstance getEffect(Identifier effect) { return effects.get(effect); }

    // Posts LivingHurtEvent; health is not kept here.
    public boolean hurt(DamageSource source, float amount) {
        return !LivingHurtEvent.BUS.post(new LivingHurtEvent(this, source, amount));
    }
}
