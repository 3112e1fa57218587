// Stand-in for Minecraft: also the world-generation level; keeps the particles and sounds sent to it.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.Heightmap;

public class ServerLevel extends Level implements WorldGenLevel {
    public final List<Identifier> particles = new ArrayList<>();
    public final List<Identifier> sounds = new ArrayList<>();
    private final ChunkGenerator generator;
    private final RandomSource random = new RandomSource();

    public ServerLevel(ChunkGenerator generator) {
        super(false);
        this.generator = generator;
    }

    @Override
    public ServerLevel getLevel() { return this; }

    @Override
    public RandomSource getRandom() { return random; }

    // The first free y above the surface.
    @Override
    public int getHeight(Heightmap.Types type, int x, int z) {
        return generator.getFirstOccupiedHeight(x, z, type, this, null) + 1;
    }

    @Override
    public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) { return new DifficultyInstance(); }

    public void sendParticles(Identifier type, double x, double y, double z, int count,
                              double dx, double dy, double dz, double speed) {
        // Each call records count copies of the type and sends nothing, so a count of 0 records
        // nothing, unlike Minecraft, which sends one particle packet to nearby players.
        particles.addAll(Collections.nCopies(count, type));
    }

    public void playSound(Player except, BlockPos pos, Identifier sound, SoundSource source, float volume, float pitch) {
        // The sound is only recorded here, while Minecraft plays it to players near the position.
        sounds.add(sound);
    }
}
