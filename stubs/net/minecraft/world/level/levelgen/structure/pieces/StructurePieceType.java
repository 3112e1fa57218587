// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure.pieces;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.levelgen.structure.TemplateStructurePiece;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public interface StructurePieceType {
    TemplateStructurePiece load(StructurePieceSerializationContext context, CompoundTag tag);

    // A piece type that loads through the template manager alone.
    interface StructureTemplateType extends StructurePieceType {
        /**
         * The game's StructureTemplateType returns any StructurePiece; here it is narrowed to
         * TemplateStructurePiece.
         */
        TemplateStructurePiece load(StructureTemplateManager manager, CompoundTag tag);

        @Override
        default TemplateStructurePiece load(StructurePieceSerializationContext context, CompoundTag tag) {
            return load(context.structureTemplateManager(), tag);
        }
    }
}
