// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.levelgen.Heightmap;

public interface WorldGenLevel extends ServerLevelAccessor {
    ServerLevel getLevel();

    RandomSource getRandom();

    int getHeight(Heightmap.Types type, int x, int z);

    DifficultyInstance getCurrentDifficultyAt(BlockPos pos);

    boolean addFreshEntity(LivingEntity entity);
}
