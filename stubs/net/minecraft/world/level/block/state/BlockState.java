// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.Optional;

public record BlockState(String block, String fluid) {
    /**
     * With no fluid this gives an empty Optional, where Minecraft's returns an empty FluidState.
     */
    public Optional<String> getFluidState() { return Optional.ofNullable(fluid); }
}
