// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import java.util.List;

public record PlacementInfo(List<Ingredient> ingredients) {
    public static PlacementInfo create(List<Ingredient> ingredients) { return new PlacementInfo(ingredients); }
}
