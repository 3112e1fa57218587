// Stand-in for Forge.
package net.minecraftforge.event;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.bus.EventBus;

public class AnvilUpdateEvent {
    public static final EventBus<AnvilUpdateEvent> BUS = new EventBus<>();
    private final ItemStack left;
    private final ItemStack right;
    public ItemStack output = ItemStack.EMPTY;
    public long cost;
    public int materialCost;

    public AnvilUpdateEvent(ItemStack left, ItemStack right) {
        this.left = left;
        this.right = right;
    }

    public ItemStack getLeft() { return left; }
    public ItemStack getRight() { return right; }
    public void setOutput(ItemStack output) { this.output = output; }
    public void setCost(long cost) { this.cost = cost; }
    public void setMaterialCost(int materialCost) { this.materialCost = materialCost; }
}
