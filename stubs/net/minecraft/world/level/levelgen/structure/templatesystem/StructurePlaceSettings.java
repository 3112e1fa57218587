// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;

public class StructurePlaceSettings {
    private Rotation rotation = Rotation.NONE;

    public StructurePlaceSettings setRotation(Rotation rotation) {
        this.rotation = rotation;
        return this;
    }

    public Rotation getRotation() { return rotation; }
    /**
     * The mirror and random source are ignored here, while the game's settings store both.
     */
    public StructurePlaceSettings setMirror(Mirror mirror) { return this; }
    public StructurePlaceSettings setRandom(RandomSource random) { return this; }
}
