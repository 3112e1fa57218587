/*
 * Exercises the ghost cloak item: its crafting recipe read from the data JSON, its tooltip, the
 * invisibility and silence it gives on the server, how mobs lose a cloaked target, breaking on
 * damage and repair on the anvil. JUnit builds a new instance per test, so the field initializers
 * give every test its own server level holding one player who already wears an unbroken cloak.
 * Tests advance that level with level.tick() and then read the result back from the player, the
 * cloak stack in its chest slot, nearby ghosts, or the particles and sounds the level recorded.
 * The crafting and anvil helpers reduce each case to a single boolean or event.
 */
package com.example.ghosthouse;

import static org.junit.jupiter.api.Assertions.*;

import com.example.ghosthouse.entity.GhostEntity;
import com.example.ghosthouse.init.ModDataComponents;
import com.example.ghosthouse.init.ModEntities;
import com.example.ghosthouse.init.ModItems;
import com.example.ghosthouse.item.GhostCloakItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

class GhostCloakTest extends WithModLoaded {
    /**
     * Declared before player because field initializers run top to bottom and wearer needs this
     * level.
     */
    private final ServerLevel level = new ServerLevel(null);
    private final Player player = wearer(level);

    /**
     * Equips the cloak before adding the player to the level, so the cloak is already worn at the
     * level's first tick; the same helper sets up the client-side player.
     */
    private static Player wearer(Level level) {
        Player player = new Player(level);
        player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(ModItems.GHOST_CLOAK.get()));
        level.addFreshEntity(player);
        return player;
    }

    /**
     * Reads the chest slot anew on each call, so it returns whatever stack is worn now; the tests
     * rely on breakCloak changing this very stack.
     */
    private ItemStack cloak() {
        return player.getItemBySlot(EquipmentSlot.CHEST);
    }

    private static ItemStack flesh(int count) {
        return new ItemStack(ModItems.GHOST_FLESH.get(), count);
    }

    /**
     * The count lets the recipe test offer two potions in one slot.
     */
    private static ItemStack potion(Holder<Potion> potion, int count) {
        ItemStack stack = new ItemStack(Items.POTION, count);
        stack.set(DataComponents.POTION_CONTENTS, new PotionContents(Optional.of(potion)));
        return stack;
    }

    /**
     * Decodes the recipe from its JSON through the recipe serializer registry on every call, lays
     * the stacks out as one row grid.length wide, and is true only when the recipe matches and the
     * item it assembles counts as an active cloak; the && means assemble runs only after a match,
     * and matching gets no level.
     */
    private static boolean crafts(ItemStack... grid) throws Exception {
        CraftingRecipe recipe = (CraftingRecipe) ModLoader.decode("data/ghosthouse/recipe/ghost_cloak.json",
                Registries.RECIPE_SERIALIZER, RecipeSerializer::codec);
        CraftingInput input = CraftingInput.of(grid.length, 1, List.of(grid));
        return recipe.matches(input, null) && GhostCloakItem.isActive(recipe.assemble(input));
    }

    /** One flesh in each of the first slots, then the rest. */
    private static boolean crafts(int fleshSlots, ItemStack... rest) throws Exception {
        // For crafts(8, potion) this builds nine slots, eight flesh then the potion; every flesh
        // slot holds the same single-item stack.
        List<ItemStack> grid = new ArrayList<>(Collections.nCopies(fleshSlots, flesh(1)));
        grid.addAll(List.of(rest));
        return crafts(grid.toArray(ItemStack[]::new));
    }

    @Test
    void eightFleshAndOneInvisibilityPotionCraftAFreshCloak() throws Exception {
        ItemStack invisibility = potion(Potions.INVISIBILITY, 1);
        assertTrue(crafts(8, invisibility));
        // Ten slots: seven flesh, an empty slot that is skipped, a stack of two flesh that counts
        // as one, and the long invisibility potion, which is accepted as well.
        assertTrue(crafts(7, ItemStack.EMPTY, flesh(2), potion(Potions.LONG_INVISIBILITY, 1)));

        // Crafting takes one item a slot, so stacked flesh is not eight.
        assertFalse(crafts(flesh(4), flesh(4), invisibility));
        // Seven flesh are one short and nine are one too many.
        assertFalse(crafts(7, invisibility));
        assertFalse(crafts(9, invisibility));
        // A second potion, a potion of an unregistered kind, a plain potion with no contents, two
        // potions stacked in one slot, an extra membrane or no potion at all each defeat the
        // recipe.
        assertFalse(crafts(8, invisibility, invisibility));
        assertFalse(crafts(8, potion(new Holder<>(new Potion()), 1)));
        assertFalse(crafts(8, new ItemStack(Items.POTION)));
        assertFalse(crafts(8, potion(Potions.INVISIBILITY, 2)));
        assertFalse(crafts(8, invisibility, new ItemStack(Items.PHANTOM_MEMBRANE)));
        assertFalse(crafts(8));
    }

    /**
     * Expected lines are compared by translation key and style, so both must match the item's own
     * lines exactly.
     */
    private static Component line(String name, ChatFormatting style) {
        return Component.translatable("item.ghosthouse.ghost_cloak.tooltip." + name).withStyle(style);
    }

    /**
     * Calls appendHoverText with null context, display and flag arguments and collects the lines
     * in order, so order and count must match as well; the durability bar must stay hidden in
     * either state.
     */
    private void assertTooltip(Component... expected) {
        List<Component> lines = new ArrayList<>();
        cloak().getItem().appendHoverText(cloak(), null, null, lines::add, null);
        assertEquals(List.of(expected), lines);
        // Each line reads as English from the lang file, not as its key.
        lines.forEach(shown -> assertNotEquals(shown.key(), shown.getString()));
        assertFalse(cloak().getItem().isBarVisible(cloak()));
    }

    @Test
    void theTooltipTellsWhetherTheCloakIsActiveOrBroken() {
        // An active cloak shows the active, fragile and recipe lines in aqua, gray and dark gray.
        assertTooltip(line("active", ChatFormatting.AQUA), line("fragile", ChatFormatting.GRAY),
                line("recipe", ChatFormatting.DARK_GRAY));
        // After breaking, the first two lines switch to broken in red and repair in gray while the
        // recipe line stays.
        GhostCloakItem.breakCloak(cloak());
        assertTooltip(line("broken", ChatFormatting.RED), line("repair", ChatFormatting.GRAY),
                line("recipe", ChatFormatting.DARK_GRAY));
    }

    private GhostEntity mobAt(double x) {
        GhostEntity mob = (GhostEntity) ModEntities.GHOST.get().create(level, EntitySpawnReason.STRUCTURE);
        mob.setPos(x, 0.0, 0.0);
        level.addFreshEntity(mob);
        return mob;
    }

    private void tick(int times) {
        for (int i = 0; i < times; i++) {
            level.tick();
        }
    }

    @Test
    void anActiveCloakHidesAndSilencesItsWearerOnTheServerOnly() {
        // The first server tick gives invisibility lasting 3 ticks at amplifier 0, ambient, with
        // neither particles nor icon, and makes the wearer silent.
        level.tick();
        assertEquals(new MobEffectInstance(MobEffects.INVISIBILITY, 3, 0, true, false, false),
                player.getEffect(MobEffects.INVISIBILITY));
        assertTrue(player.isSilent());
        // Breaking the cloak and ticking once lifts the silence.
        GhostCloakItem.breakCloak(cloak());
        level.tick();
        assertFalse(player.isSilent());

        // The level built with true is the client side in this test; there the same worn cloak
        // gives neither effect nor silence after a tick.
        Level client = new Level(true);
        Player clientPlayer = wearer(client);
        client.tick();
        assertNull(clientPlayer.getEffect(MobEffects.INVISIBILITY));
        assertFalse(clientPlayer.isSilent());
    }

    @Test
    void everyTenthTickMobsWithinReachDropTheWearer() {
        // The two ghosts stand at x 48 and x 50, one on each side of the reach the cloak checks.
        GhostEntity near = mobAt(48.0);
        GhostEntity far = mobAt(50.0);
        // They took aim before the cloak was put on.
        ItemStack cloak = cloak();
        // The cloak comes off while the targets are set because an unprovoked mob cannot target a
        // cloaked wearer, as the last test shows, and goes back on afterwards.
        player.setItemSlot(EquipmentSlot.CHEST, ItemStack.EMPTY);
        near.setTarget(player);
        far.setTarget(player);
        player.setItemSlot(EquipmentSlot.CHEST, cloak);
        // Nine ticks leave the near ghost on the player; the tenth clears it while the ghost at x
        // 50 keeps its target.
        tick(9);
        assertSame(player, near.getTarget());
        level.tick();
        assertNull(near.getTarget());
        assertSame(player, far.getTarget());
    }

    @Test
    void anyDamageBreaksTheCloak() {
        level.tick();
        // Zero damage leaves the cloak active and shows no message.
        player.hurt(new DamageSource(null), 0.0F);
        assertTrue(GhostCloakItem.isActive(cloak()));
        assertNull(player.overlayMessage);

        // Half a point breaks it: the effect and silence go at once, the level records 24 soul
        // particles and one item-break sound, and the wearer sees the cloak_broken overlay
        // message.
        player.hurt(new DamageSource(null), 0.5F);
        assertTrue(GhostCloakItem.isBroken(cloak()));
        assertNull(player.getEffect(MobEffects.INVISIBILITY));
        assertFalse(player.isSilent());
        assertEquals(Collections.nCopies(24, ParticleTypes.SOUL), level.particles);
        assertEquals(List.of(SoundEvents.ITEM_BREAK.value()), level.sounds);
        assertEquals("message.ghosthouse.cloak_broken", player.overlayMessage.key());
    }

    @Test
    void onlyAMobTheWearerHitMayTargetItThroughTheHundredthTick() {
        // Two blocks away, well within reach, the ghost's first attempt to target the cloaked
        // player is refused.
        GhostEntity mob = mobAt(2.0);
        mob.setTarget(player);
        assertNull(mob.getTarget());
        // A hit from the wearer lets the ghost take the player as its target.
        mob.hurt(new DamageSource(player), 1.0F);
        assertSame(player, mob.getTarget());
        // Game time 100: the hit at time 0 still counts, so the 10th-tick clearing keeps the target.
        tick(100);
        assertSame(player, mob.getTarget());
        // Tick 101 is past the window and not a tenth tick, so the target is cleared by hand;
        // aiming again is then refused because the hit no longer counts.
        level.tick();
        mob.setTarget(null);
        mob.setTarget(player);
        assertNull(mob.getTarget());
    }

    /**
     * Posts the event on its static bus and hands it back so tests read the output, level cost and
     * material cost the mod's handler set; an empty output means the anvil offers nothing.
     */
    private static AnvilUpdateEvent anvil(ItemStack left, ItemStack right) {
        AnvilUpdateEvent event = new AnvilUpdateEvent(left, right);
        AnvilUpdateEvent.BUS.post(event);
        return event;
    }

    @Test
    void aPhantomMembraneRepairsOnlyABrokenCloak() {
        ItemStack broken = cloak();
        GhostCloakItem.breakCloak(broken);
        // The repair gives a fresh cloak without the BROKEN component for 3 levels and one
        // membrane, leaving the broken input stack untouched.
        AnvilUpdateEvent repair = anvil(broken, new ItemStack(Items.PHANTOM_MEMBRANE));
        assertTrue(repair.output.is(ModItems.GHOST_CLOAK.get()));
        assertNull(repair.output.get(ModDataComponents.BROKEN.get()));
        assertEquals(3L, repair.cost);
        assertEquals(1, repair.materialCost);
        assertTrue(GhostCloakItem.isBroken(broken));

        // An unbroken cloak cannot be repaired, and ghost flesh is not a repair material.
        assertTrue(anvil(new ItemStack(ModItems.GHOST_CLOAK.get()), new ItemStack(Items.PHANTOM_MEMBRANE)).output.isEmpty());
        assertTrue(anvil(broken, flesh(1)).output.isEmpty());
    }
}
