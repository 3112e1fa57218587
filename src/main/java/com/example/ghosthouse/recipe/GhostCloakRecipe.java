package com.example.ghosthouse.recipe;

import com.example.ghosthouse.init.ModItems;
import com.example.ghosthouse.init.ModRecipes;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.PlacementInfo;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.display.RecipeDisplay;
import net.minecraft.world.level.Level;

/** Ghost Cloak: exactly eight Ghost Flesh, one per slot, plus one invisibility potion
 *  (normal or long), filling a 3x3 crafting grid. */
public final class GhostCloakRecipe implements CraftingRecipe {
    /**
     * Items.POTION accepts any potion here. The invisibility check happens only in matches, so
     * these ingredients serve placement only.
     */
    private final List<Ingredient> ingredients = List.of(
            Ingredient.of(ModItems.GHOST_FLESH.get()),
            Ingredient.of(Items.POTION));
    /**
     * This must stay below ingredients, because field initializers run in order and this one reads
     * the list.
     */
    private final PlacementInfo placementInfo = PlacementInfo.create(ingredients);

    @Override
    public boolean matches(CraftingInput input, Level level) {
        int fleshCount = 0;
        boolean havePotion = false;
        int nonEmptySlots = 0;
        for (ItemStack stack : input.items()) {
            if (stack.isEmpty()) {
                continue;
            }
            nonEmptySlots++;
            if (stack.is(ModItems.GHOST_FLESH.get())) {
                // Slots are counted, not items, because crafting takes one item from each slot. One
                // stack of 8 flesh counts as one.
                fleshCount++;
            } else if (stack.is(Items.POTION) && stack.getCount() == 1
                    && isInvisibilityPotion(stack)) {
                // A second invisibility potion rejects the grid.
                if (havePotion) {
                    return false; // only one potion per cloak
                }
                havePotion = true;
            } else {
                // Any other item rejects the grid. So does a potion stack of 2 or more, or a
                // potion that is not invisibility.
                return false;
            }
        }
        // The flesh count must be exactly 8. For example, eight single pieces match, but 4+4 fails.
        return havePotion && fleshCount == 8
                && nonEmptySlots >= 2;
    }

    private static boolean isInvisibilityPotion(ItemStack stack) {
        PotionContents contents = stack.get(DataComponents.POTION_CONTENTS);
        // A potion without potion contents cannot be invisibility.
        if (contents == null) {
            return false;
        }
        // Contents with no base potion map to null, which equals neither invisibility potion.
        Potion potion = contents.potion().map(Holder::value).orElse(null);
        return potion == Potions.INVISIBILITY.value()
                || potion == Potions.LONG_INVISIBILITY.value();
    }

    @Override
    public ItemStack assemble(CraftingInput input) {
        // The result is always a fresh, unbroken cloak.
        return new ItemStack(ModItems.GHOST_CLOAK.get());
    }

    @Override
    public boolean showNotification() {
        return true;
    }

    @Override
    public String group() {
        // An empty group keeps this recipe out of any recipe-book grouping.
        return "";
    }

    @Override
    public RecipeSerializer<? extends CraftingRecipe> getSerializer() {
        return ModRecipes.GHOST_CLOAK.get();
    }

    @Override
    public CraftingBookCategory category() {
        return CraftingBookCategory.EQUIPMENT;
    }

    @Override
    public PlacementInfo placementInfo() {
        return placementInfo;
    }

    @Override
    public List<RecipeDisplay> display() {
        // No display entries, so the recipe book has no layout to show for this recipe.
        return List.of();
    }
}
