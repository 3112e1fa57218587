// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public abstract class TemplateStructurePiece {
    protected final StructureTemplate template;
    protected final StructurePlaceSettings placeSettings;
    protected final BlockPos templatePosition;
    private final Identifier templateLocation;

    public TemplateStructurePiece(StructurePieceType type, int genDepth, StructureTemplateManager manager,
                                  Identifier location, String templateName, StructurePlaceSettings settings, BlockPos pos) {
        templateLocation = location;
        template = manager.getOrCreate(location);
        placeSettings = settings;
        templatePosition = pos;
    }

    public TemplateStructurePiece(StructurePieceType type, CompoundTag tag, StructureTemplateManager manager,
                                  Function<Identifier, StructurePlaceSettings> settings) {
        templateLocation = Identifier.parse(tag.getString("Template").orElseThrow());
        template = manager.getOrCreate(templateLocation);
        placeSettings = settings.apply(templateLocation);
        templatePosition = new BlockPos(tag.getIntOr("TPX", 0), tag.getIntOr("TPY", 0), tag.getIntOr("TPZ", 0));
    }

    // Spans the template's size, rotated, from its position.
    public BoundingBox getBoundingBox() {
        // The box always grows toward positive x, y and z from the position and ignores pivot and
        // mirror, while Minecraft's template box turns about the settings' pivot and can reach
        // below the position.
        Vec3i size = template.getSize(placeSettings.getRotation());
        return new BoundingBox(templatePosition.getX(), templatePosition.getY(), templatePosition.getZ(),
                templatePosition.getX() + size.getX() - 1, templatePosition.getY() + size.getY() - 1,
                templatePosition.getZ() + size.getZ() - 1);
    }

    protected void addAdditionalSaveData(StructurePieceSerializationContext context, CompoundTag tag) {
        tag.putString("Template", templateLocation.toString());
        tag.putInt("TPX", templatePosition.getX());
        tag.putInt("TPY", templatePosition.getY());
        tag.putInt("TPZ", templatePosition.getZ());
    }

    protected abstract void handleDataMarker(String marker, BlockPos pos, ServerLevelAccessor level, RandomSource random,
                                             BoundingBox box);

    // The stand-in's templates hold a size and no blocks, so there is nothing to place.
    public void postProcess(WorldGenLevel level, StructureManager structureManager, ChunkGenerator chunkGenerator,
                            RandomSource random, BoundingBox box, ChunkPos chunkPos, BlockPos blockPos) {
    }
}
