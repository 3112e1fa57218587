/*
 * Builds the ghost house from its single template and fills it with ghosts once the blocks are
 * placed. The piece saves its rotation under the "Rot" key and reads it back when reloaded, so a
 * restored piece keeps the orientation it was generated with. After the template is placed,
 * postProcess spawns three ghosts through spawnGhost. The first goes at the house's center, the
 * second just beside it, and the third on the ground a short way outside the house along the X
 * axis.
 */
package com.example.ghosthouse.structure;

import com.example.ghosthouse.entity.GhostEntity;
import com.example.ghosthouse.init.ModEntities;
import com.example.ghosthouse.init.ModStructures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.TemplateStructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class GhostHousePiece extends TemplateStructurePiece {
    public GhostHousePiece(StructureTemplateManager templateManager, Identifier templateLocation, BlockPos pos, StructurePlaceSettings placeSettings) {
        // Depth 0 makes this a top-level piece, and the template identifier's string form doubles
        // as the name saved with the piece.
        super(ModStructures.GHOST_HOUSE_PIECE.get(), 0, templateManager, templateLocation, templateLocation.toString(), placeSettings, pos);
    }

    public GhostHousePiece(StructureTemplateManager templateManager, CompoundTag tag) {
        // The rotation is rebuilt from the "Rot" string written by addAdditionalSaveData and falls
        // back to NONE when the key is absent, so both methods must use the same key.
        super(ModStructures.GHOST_HOUSE_PIECE.get(), tag, templateManager, id -> new StructurePlaceSettings().setRotation(tag.getString("Rot").map(Rotation::valueOf).orElse(Rotation.NONE)));
    }

    @Override
    protected void addAdditionalSaveData(StructurePieceSerializationContext context, CompoundTag tag) {
        super.addAdditionalSaveData(context, tag);
        // Without this entry, a piece reloaded before all its chunks are generated would place the
        // rest of its blocks unrotated.
        tag.putString("Rot", this.placeSettings.getRotation().name());
    }

    @Override
    protected void handleDataMarker(String marker, BlockPos pos, ServerLevelAccessor level, RandomSource random, BoundingBox box) {
        // Data markers are ignored.
    }

    @Override
    public void postProcess(
            WorldGenLevel level,
            StructureManager structureManager,
            ChunkGenerator chunkGenerator,
            RandomSource random,
            BoundingBox box,
            ChunkPos chunkPos,
            BlockPos blockPos
    ) {
        // Blocks are placed first, clipped to this chunk's box, so the ghosts appear in a house
        // that already exists.
        super.postProcess(level, structureManager, chunkGenerator, random, box, chunkPos, blockPos);

        BlockPos center = this.getBoundingBox().getCenter();
        // postProcess runs once for each chunk the piece touches, with box limited to that chunk.
        // This check lets only the call whose box holds the center spawn ghosts, so they are not
        // duplicated per chunk.
        if (!box.isInside(center)) {
            return;
        }

        // Spawn three ghosts: one in the center, one close to it and one outside the house.
        spawnGhost(level, center);
        // X and Z shift by -1 to 1 and Y by 0 or 1, so this ghost lands within one block of the
        // center or just above it.
        spawnGhost(level, center.offset(random.nextInt(3) - 1, random.nextInt(2), random.nextInt(3) - 1));

        // Outside the house, on a random side along the X axis.
        Vec3i size = this.template.getSize();
        // Half the template's X size plus two puts this ghost beyond the wall. For a size X of 9
        // that is 4 + 2 = 6 blocks left or right of center, while Z varies by -2 to 2.
        int leftRight = random.nextBoolean() ? size.getX() / 2 + 2 : -(size.getX() / 2 + 2);
        int forwardBack = random.nextInt(5) - 2;
        int x = center.getX() + leftRight;
        int z = center.getZ() + forwardBack;
        // Uses the surface height at that column plus 1 or 2, so the ghost stands above the ground
        // rather than inside it.
        int y = level.getHeight(Heightmap.Types.WORLD_SURFACE_WG, x, z) + 1 + random.nextInt(2);
        spawnGhost(level, new BlockPos(x, y, z));
    }

    private void spawnGhost(WorldGenLevel level, BlockPos pos) {
        GhostEntity ghost = ModEntities.GHOST.get().create(level.getLevel(), EntitySpawnReason.STRUCTURE);
        // When the entity type yields no instance, nothing is spawned.
        if (ghost == null) {
            return;
        }

        // The 0.5 offsets center the ghost in the block, and the 0.2 lifts it slightly off the
        // floor.
        ghost.setPos(pos.getX() + 0.5, pos.getY() + 0.2, pos.getZ() + 0.5);
        ghost.setYRot(level.getRandom().nextFloat() * 360.0F);
        ghost.finalizeSpawn(level, level.getCurrentDifficultyAt(pos), EntitySpawnReason.STRUCTURE, null);
        level.addFreshEntity(ghost);
    }
}
