// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity.state;

import net.minecraft.world.item.ItemStack;

/**
 * Holds only age and chest item of Minecraft's many render-state fields.
 */
public class HumanoidRenderState {
    public float ageInTicks;
    public ItemStack chestEquipment = ItemStack.EMPTY;
}
