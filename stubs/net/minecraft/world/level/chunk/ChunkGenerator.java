// Stand-in for Minecraft: a flat world, every column the same block states from bottomY up.
package net.minecraft.world.level.chunk;

import java.util.List;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public class ChunkGenerator {
    private final int bottomY;
    private final List<BlockState> column;

    public ChunkGenerator(int bottomY, List<BlockState> column) {
        this.bottomY = bottomY;
        this.column = column;
    }

    public int getFirstOccupiedHeight(int x, int z, Heightmap.Types type, Object heightAccessor, Object randomState) {
        return bottomY + column.size() - 1;
    }

    // Every column of a flat world is this one.
    public ChunkGenerator getBaseColumn(int x, int z, Object heightAccessor, Object randomState) { return this; }
    public BlockState getBlock(int y) { return column.get(y - bottomY); }
}
