/*
 * Decides where a ghost house may generate and sets up its one piece. The house is centered on the
 * middle block of the chunk at surface height. Chunks whose surface block at that point holds
 * fluid are rejected. Otherwise the builder picks a random rotation, centers the rotated
 * template's footprint, and adds a GhostHousePiece with matching placement settings.
 */
package com.example.ghosthouse.structure;

import com.example.ghosthouse.init.ModStructures;
import com.mojang.serialization.MapCodec;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;

public class GhostHouseStructure extends Structure {
    /**
     * The codec reads only the shared structure settings, as the constructor takes nothing else.
     */
    public static final MapCodec<GhostHouseStructure> CODEC = simpleCodec(GhostHouseStructure::new);
    public static final Identifier TEMPLATE_ID = Identifier.fromNamespaceAndPath("ghosthouse", "ghost_house");

    public GhostHouseStructure(Structure.StructureSettings settings) {
        super(settings);
    }

    @Override
    protected Optional<Structure.GenerationStub> findGenerationPoint(Structure.GenerationContext context) {
        ChunkGenerator chunkGenerator = context.chunkGenerator();
        int x = context.chunkPos().getMiddleBlockX();
        int z = context.chunkPos().getMiddleBlockZ();
        // The WORLD_SURFACE_WG heightmap gives the surface as the generator will produce it,
        // before any chunk is built.
        int y = chunkGenerator.getFirstOccupiedHeight(x, z, Heightmap.Types.WORLD_SURFACE_WG, context.heightAccessor(), context.randomState());
        BlockPos surface = new BlockPos(x, y, z);

        // Refuse to place the structure on a fluid.
        if (!chunkGenerator.getBaseColumn(x, z, context.heightAccessor(), context.randomState()).getBlock(y).getFluidState().isEmpty()) {
            return Optional.empty();
        }

        return Optional.of(new Structure.GenerationStub(surface, builder -> {
            Rotation rotation = Rotation.getRandom(context.random());
            Vec3i size = context.structureTemplateManager().getOrCreate(TEMPLATE_ID).getSize(rotation);
            // The rotated size is halved to center the footprint. For a rotated size of 9 by 7,
            // the origin is x - 4, z - 3.
            BlockPos origin = new BlockPos(x - size.getX() / 2, y, z - size.getZ() / 2);
            StructurePlaceSettings placeSettings = new StructurePlaceSettings()
                    .setRotation(rotation)
                    .setMirror(Mirror.NONE)
                    .setRandom(context.random());
            builder.addPiece(new GhostHousePiece(context.structureTemplateManager(), TEMPLATE_ID, origin, placeSettings));
        }));
    }

    @Override
    public StructureType<?> type() {
        return ModStructures.GHOST_HOUSE.get();
    }
}
