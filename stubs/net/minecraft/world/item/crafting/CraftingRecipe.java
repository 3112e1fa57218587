// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.display.RecipeDisplay;
import net.minecraft.world.level.Level;

public interface CraftingRecipe {
    boolean matches(CraftingInput input, Level level);

    /**
     * Takes no registry lookup, unlike Minecraft's assemble.
     */
    ItemStack assemble(CraftingInput input);

    boolean showNotification();

    String group();

    RecipeSerializer<? extends CraftingRecipe> getSerializer();

    CraftingBookCategory category();

    PlacementInfo placementInfo();

    List<RecipeDisplay> display();
}
