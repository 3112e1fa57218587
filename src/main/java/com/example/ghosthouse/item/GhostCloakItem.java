/*
 * Gives the Ghost Cloak a broken flag stored in the BROKEN data component, with static helpers to
 * read, set and clear it, and a tooltip whose lines depend on that flag. A stack is broken only
 * when the component is present and true. A missing component reads as unbroken. Repairing removes
 * the component instead of writing false, so repaired and new stacks carry the same components.
 */
package com.example.ghosthouse.item;

import com.example.ghosthouse.init.ModDataComponents;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

/** Ghost Cloak. It can be marked broken and repaired again; its damage
 *  bar is never shown. */
public class GhostCloakItem extends Item {
    public GhostCloakItem(Properties properties) {
        super(properties);
    }

    /** {@code true} once the cloak has been broken. */
    public static boolean isBroken(ItemStack stack) {
        // Falls back to false when the component is absent, which is how a freshly crafted cloak
        // reads.
        return stack.getOrDefault(ModDataComponents.BROKEN.get(), false);
    }

    /** Whether the stack is a Ghost Cloak that is not broken. */
    public static boolean isActive(ItemStack stack) {
        // Checks the item type first, so any other stack, including an empty one, counts as
        // inactive.
        return stack.getItem() instanceof GhostCloakItem && !isBroken(stack);
    }

    public static void breakCloak(ItemStack stack) {
        // Only sets the flag; nothing here changes damage or unequips the cloak.
        stack.set(ModDataComponents.BROKEN.get(), true);
    }

    public static void repairCloak(ItemStack stack) {
        // Removing rather than setting false leaves a repaired stack with the same components as a
        // new one.
        stack.remove(ModDataComponents.BROKEN.get());
    }

    @Override
    public boolean isBarVisible(ItemStack stack) {
        // Always hidden, since the stack is unbreakable and wear is tracked by the broken flag
        // instead.
        return false;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay tooltipDisplay,
                                Consumer<Component> output, TooltipFlag flag) {
        // Broken stacks get a red broken line and a grey repair hint, and working stacks get an
        // aqua active line and a grey fragility line.
        if (isBroken(stack)) {
            output.accept(Component.translatable("item.ghosthouse.ghost_cloak.tooltip.broken")
                    .withStyle(ChatFormatting.RED));
            output.accept(Component.translatable("item.ghosthouse.ghost_cloak.tooltip.repair")
                    .withStyle(ChatFormatting.GRAY));
        } else {
            output.accept(Component.translatable("item.ghosthouse.ghost_cloak.tooltip.active")
                    .withStyle(ChatFormatting.AQUA));
            output.accept(Component.translatable("item.ghosthouse.ghost_cloak.tooltip.fragile")
                    .withStyle(ChatFormatting.GRAY));
        }
        // Added in both states, always after the two state lines.
        output.accept(Component.translatable("item.ghosthouse.ghost_cloak.tooltip.recipe")
                .withStyle(ChatFormatting.DARK_GRAY));
    }
}
