// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.MapCodec;

import net.minecraft.network.codec.StreamCodec;

public record RecipeSerializer<T>(MapCodec<T> codec, StreamCodec<T> streamCodec) {
}
