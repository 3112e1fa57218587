// Stand-in for Minecraft.
package net.minecraft.world.item.component;

public interface TooltipDisplay {
}
