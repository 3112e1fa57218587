// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.Vec3i;
import net.minecraft.world.level.block.Rotation;

public class StructureTemplate {
    private final Vec3i size;

    public StructureTemplate(Vec3i size) { this.size = size; }
    public Vec3i getSize() { return size; }

    // A quarter turn swaps x and z.
    public Vec3i getSize(Rotation rotation) {
        return rotation == Rotation.CLOCKWISE_90 || rotation == Rotation.COUNTERCLOCKWISE_90
                ? new Vec3i(size.getZ(), size.getY(), size.getX()) : size;
    }
}
