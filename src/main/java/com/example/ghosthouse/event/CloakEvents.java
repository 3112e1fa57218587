package com.example.ghosthouse.event;

import com.example.ghosthouse.init.ModItems;
import com.example.ghosthouse.item.GhostCloakItem;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * All runtime logic of the ghost cloak:
 * ticking refresh of invisibility + AI disengagement, breaking on damage, mob aggro resistance,
 * and anvil repair.
 */
public final class CloakEvents {
    /** How long (ticks) a mob hit by a cloaked player may keep targeting that player. */
    private static final long AGGRO_TICKS = 100;

    /** Mobs that were recently hit by a cloaked player, along with the game time of the hit. */
    private static final Map<LivingEntity, Long> RECENT_HITS =
            Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * All four listeners are on game buses and run on both sides unless a handler checks the side
     * itself.
     */
    public static void init() {
        LivingEvent.LivingTickEvent.BUS.addListener(CloakEvents::onLivingTick);
        LivingHurtEvent.BUS.addListener(CloakEvents::onLivingHurt);
        LivingChangeTargetEvent.BUS.addListener(CloakEvents::onChangeTarget);
        AnvilUpdateEvent.BUS.addListener(CloakEvents::onAnvilUpdate);
    }

    public static boolean hasActiveCloak(LivingEntity entity) {
        return GhostCloakItem.isActive(entity.getItemBySlot(EquipmentSlot.CHEST));
    }

    /**
     * The window is inclusive: a hit at game time 1000 still counts at 1100. Entries are never
     * removed here; a weak key drops when its mob is garbage-collected.
     */
    private static boolean isRecent(LivingEntity entity, long gameTime) {
        Long lastHit = RECENT_HITS.get(entity);
        return lastHit != null && gameTime - lastHit <= AGGRO_TICKS;
    }

    /**
     * Always returns false, so the tick is never cancelled.
     */
    private static boolean onLivingTick(LivingEvent.LivingTickEvent event) {
        if (!(event.getEntity() instanceof Player player)) {
            return false;
        }
        if (hasActiveCloak(player)) {
            if (!player.level().isClientSide()) {
                // Short ambient invisibility, refreshed every tick, without particles or icon.
                player.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 3, 0, true, false, false));
                // Silence is only written when it changes, avoiding a redundant update every tick.
                if (!player.isSilent()) {
                    player.setSilent(true);
                }
                // Every 10 ticks, mobs within 48 blocks that target the player and were not
                // recently hit by them drop their target.
                if (player.tickCount % 10 == 0) {
                    // Game time is used, not tickCount, because RECENT_HITS stores game time.
                    long gameTime = player.level().getGameTime();
                    // inflate(48) extends the box 48 blocks on every side, so the reach is a cube
                    // rather than a sphere.
                    for (Mob mob : player.level().getEntitiesOfClass(Mob.class, player.getBoundingBox().inflate(48.0))) {
                        if (mob.getTarget() == player && !isRecent(mob, gameTime)) {
                            mob.setTarget(null);
                        }
                    }
                }
            }
        } else if (!player.level().isClientSide() && player.isSilent()) {
            // Any silence is cleared once the cloak is inactive, including silence set by
            // something else.
            player.setSilent(false);
        }
        return false;
    }

    private static boolean onLivingHurt(LivingHurtEvent event) {
        LivingEntity victim = event.getEntity();
        // The hit must be recorded before setTarget. setTarget fires LivingChangeTargetEvent, and
        // onChangeTarget would cancel the change if the hit were not yet recent.
        if (event.getSource().getEntity() instanceof Player attacker && hasActiveCloak(attacker)
                && victim instanceof Mob mob && !mob.level().isClientSide()) {
            // A mob hit by a cloaked player fights back despite the periodic target clearing.
            RECENT_HITS.put(mob, mob.level().getGameTime());
            mob.setTarget(attacker);
        }
        // Any positive damage breaks the cloak, whatever the source. Zero damage leaves it intact.
        if (victim instanceof Player player && event.getAmount() > 0.0f) {
            ItemStack chest = player.getItemBySlot(EquipmentSlot.CHEST);
            if (GhostCloakItem.isActive(chest)) {
                GhostCloakItem.breakCloak(chest);
                // This removes invisibility at once instead of waiting for the 3-tick effect to
                // run out.
                player.removeEffect(MobEffects.INVISIBILITY);
                player.setSilent(false);
                if (player.level() instanceof ServerLevel serverLevel) {
                    serverLevel.sendParticles(ParticleTypes.SOUL,
                            player.getX(), player.getY() + 1.0, player.getZ(),
                            24, 0.4, 0.6, 0.4, 0.01);
                    serverLevel.playSound(null, player.blockPosition(), SoundEvents.ITEM_BREAK.value(),
                            SoundSource.PLAYERS, 0.9f, 0.8f);
                }
                player.sendOverlayMessage(Component.translatable("message.ghosthouse.cloak_broken"));
            }
        }
        return false;
    }

    /**
     * Returning true cancels the new target. The only exceptions are mobs hit by the cloaked
     * player within AGGRO_TICKS.
     */
    private static boolean onChangeTarget(LivingChangeTargetEvent event) {
        if (event.getNewTarget() instanceof Player target && hasActiveCloak(target)) {
            LivingEntity mob = event.getEntity();
            if (isRecent(mob, mob.level().getGameTime())) {
                return false; // provoked — the mob may target the player
            }
            return true; // unprovoked targeting of a cloaked player is cancelled
        }
        return false;
    }

    private static boolean onAnvilUpdate(AnvilUpdateEvent event) {
        ItemStack left = event.getLeft();
        ItemStack right = event.getRight();
        // Only a broken cloak combined with a phantom membrane matches. Any other pair falls
        // through to normal anvil handling.
        if (left.getItem() == ModItems.GHOST_CLOAK.get() && GhostCloakItem.isBroken(left) && right.is(Items.PHANTOM_MEMBRANE)) {
            // The output is a copy, so the input stack left in the anvil is not changed.
            ItemStack output = left.copy();
            GhostCloakItem.repairCloak(output);
            event.setOutput(output);
            // Repair costs 3 levels and consumes a single membrane from the right slot.
            event.setCost(3L);
            event.setMaterialCost(1);
        }
        return false;
    }

    private CloakEvents() {
    }
}
