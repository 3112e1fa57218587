/*
 * Registers the serializer for the Ghost Cloak crafting recipe. Because the recipe reads no fields
 * from data, both its codecs ignore input: the map codec builds a new recipe per load, and the
 * stream codec decodes to the single instance made here.
 */
package com.example.ghosthouse.init;

import com.example.ghosthouse.recipe.GhostCloakRecipe;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/** Custom recipe serializers. */
public final class ModRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(Registries.RECIPE_SERIALIZER, "ghosthouse");

    /**
     * The recipe instance for StreamCodec.unit is built when this supplier runs, which resolves
     * ModItems.GHOST_FLESH at that moment.
     */
    public static final RegistryObject<RecipeSerializer<GhostCloakRecipe>> GHOST_CLOAK =
            SERIALIZERS.register("ghost_cloak",
                    () -> new RecipeSerializer<>(
                            // The recipe has no parameters, so both codecs
                            // carry no data.
                            MapCodec.unit(GhostCloakRecipe::new),
                            StreamCodec.unit(new GhostCloakRecipe())));

    private ModRecipes() {
    }
}
