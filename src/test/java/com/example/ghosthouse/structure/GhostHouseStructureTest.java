/*
 * Tests the ghost house structure from its worldgen JSON: where it places one house in chunk 2, 3,
 * that a saved piece loads back the same, that it refuses water, and that postProcess spawns its
 * ghosts. generate decodes the structure, asks it for a generation point and lets the returned
 * stub add pieces to a builder, so an empty list means no house. The same random source runs
 * through successive calls, so each house can draw a different rotation.
 */
package com.example.ghosthouse.structure;

import static org.junit.jupiter.api.Assertions.*;

import com.example.ghosthouse.WithModLoaded;
import com.example.ghosthouse.entity.GhostEntity;
import com.example.ghosthouse.init.ModStructures;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

class GhostHouseStructureTest extends WithModLoaded {
    private static final BlockState STONE = new BlockState("stone", null);
    // Every column's surface block is at y 64.
    private static final ChunkGenerator LAND = new ChunkGenerator(63, List.of(STONE, STONE));
    /**
     * One context serves saving and loading, so both see the same template manager.
     */
    private static final StructurePieceSerializationContext CONTEXT =
            new StructurePieceSerializationContext(new StructureTemplateManager());

    private static List<?> generate(ChunkGenerator generator, RandomSource random) throws Exception {
        GhostHouseStructure structure = (GhostHouseStructure) ModLoader.decode(
                "data/ghosthouse/worldgen/structure/ghost_house.json", Registries.STRUCTURE_TYPE, StructureType::codec);
        StructurePiecesBuilder builder = new StructurePiecesBuilder();
        // When findGenerationPoint finds no point, nothing is added and the list comes back empty.
        structure.findGenerationPoint(new Structure.GenerationContext(generator, new ChunkPos(2, 3), null, null, random,
                CONTEXT.structureTemplateManager())).ifPresent(stub -> stub.generator().accept(builder));
        return builder.pieces;
    }

    @Test
    void aHouseIsCentredOnTheChunkOnLandLoadsAsSavedAndNeverStandsOnWater() throws Exception {
        // Chunk 2, 3's middle block is x 40, z 56; a quarter turn lays the 9 x 7 footprint as 7 x 9.
        List<BoundingBox> centred = List.of(new BoundingBox(36, 64, 53, 44, 69, 59), new BoundingBox(37, 64, 52, 43, 69, 60));
        RandomSource random = new RandomSource();
        // Seed 0 draws quarter and half turns within eight houses.
        random.setSeed(0);
        for (int house = 0; house < 8; house++) {
            List<?> pieces = generate(LAND, random);
            // Each call yields exactly one piece, whichever rotation was drawn.
            assertEquals(1, pieces.size());
            GhostHousePiece piece = (GhostHousePiece) pieces.get(0);
            assertTrue(centred.contains(piece.getBoundingBox()));

            // Saves the piece, loads it through the registered piece type and saves again, so the
            // box and the Rot entry must survive the round trip.
            CompoundTag tag = new CompoundTag();
            piece.addAdditionalSaveData(CONTEXT, tag);
            GhostHousePiece loaded = (GhostHousePiece) ModStructures.GHOST_HOUSE_PIECE.get().load(CONTEXT, tag);
            CompoundTag saved = new CompoundTag();
            loaded.addAdditionalSaveData(CONTEXT, saved);
            assertEquals(piece.getBoundingBox(), loaded.getBoundingBox());
            assertEquals(tag.getString("Rot"), saved.getString("Rot"));
        }
        // Swapping the second stone for water leaves the house unplaced.
        assertTrue(generate(new ChunkGenerator(63, List.of(STONE, new BlockState("water", "water"))), random).isEmpty());
    }

    @Test
    void threeGhostsHauntAHouseOnlyFromTheChunkHoldingItsCentre() throws Exception {
        // The level's own random serves both generation and postProcess.
        ServerLevel level = new ServerLevel(LAND);
        GhostHousePiece piece = (GhostHousePiece) generate(LAND, level.getRandom()).get(0);
        // Chunk 1 (x 16 to 31) and chunk 3 (x 48 to 63) come first and must spawn nothing, since
        // the loop checks the level is still empty before each call; only chunk 2, whose x 32 to
        // 47 holds the centre at 40, spawns.
        for (int chunkX : new int[] {1, 3, 2}) {
            assertTrue(level.entities.isEmpty());
            // Each call's box is the whole chunk column: 16 blocks in x, z 48 to 63 for chunk z 3,
            // and y -64 to 319.
            piece.postProcess(level, null, LAND, level.getRandom(),
                    new BoundingBox(chunkX * 16, -64, 48, chunkX * 16 + 15, 319, 63), new ChunkPos(chunkX, 3), null);
        }
        // Three ghosts result, each bound to an origin, and the first is persistent.
        assertEquals(3, level.entities.size());
        level.entities.forEach(ghost -> assertNotNull(((GhostEntity) ghost).getBoundOrigin()));
        assertTrue(((GhostEntity) level.entities.get(0)).isPersistenceRequired());
    }
}
