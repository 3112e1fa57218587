// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure.pieces;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.levelgen.structure.TemplateStructurePiece;

public class StructurePiecesBuilder {
    public final List<TemplateStructurePiece> pieces = new ArrayList<>();

    public void addPiece(TemplateStructurePiece piece) { pieces.add(piece); }
}
