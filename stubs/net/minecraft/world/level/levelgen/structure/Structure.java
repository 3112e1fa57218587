// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure;

import com.mojang.serialization.MapCodec;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public abstract class Structure {
    /**
     * Drops the settings, while Minecraft's Structure keeps them for its biomes, step and spawn
     * overrides.
     */
    protected Structure(StructureSettings settings) { }

    // The stand-in reads no settings from the structure's JSON.
    protected static <S extends Structure> MapCodec<S> simpleCodec(Function<StructureSettings, S> factory) {
        return json -> factory.apply(new StructureSettings());
    }

    protected abstract Optional<GenerationStub> findGenerationPoint(GenerationContext context);

    public abstract StructureType<?> type();

    public record StructureSettings() {
    }

    /**
     * Carries fewer fields than Minecraft's, which also holds registry access, biome source, seed
     * and a biome check.
     */
    public record GenerationContext(ChunkGenerator chunkGenerator, ChunkPos chunkPos, Object heightAccessor,
                                    Object randomState, RandomSource random,
                                    StructureTemplateManager structureTemplateManager) {
    }

    public record GenerationStub(BlockPos position, Consumer<StructurePiecesBuilder> generator) {
    }
}
