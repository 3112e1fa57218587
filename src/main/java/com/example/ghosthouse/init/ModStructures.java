/*
 * Registers the ghost house structure type and its structure piece type in two deferred registers.
 * The structure type is a lambda that only returns GhostHouseStructure.CODEC. The piece type is a
 * template piece type that rebuilds a GhostHousePiece from saved data through its constructor.
 */
package com.example.ghosthouse.init;

import com.example.ghosthouse.structure.GhostHousePiece;
import com.example.ghosthouse.structure.GhostHouseStructure;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/** Structure-feature registrations. */
public final class ModStructures {
    public static final DeferredRegister<StructureType<?>> STRUCTURE_TYPES =
            DeferredRegister.create(Registries.STRUCTURE_TYPE, "ghosthouse");
    public static final DeferredRegister<StructurePieceType> PIECE_TYPES =
            DeferredRegister.create(Registries.STRUCTURE_PIECE, "ghosthouse");

    public static final RegistryObject<StructureType<GhostHouseStructure>> GHOST_HOUSE =
            STRUCTURE_TYPES.register("ghost_house", () -> typeOf(GhostHouseStructure.CODEC));

    /**
     * The cast selects the StructureTemplateType variant, whose load receives the template manager
     * and the saved tag, so GhostHousePiece::new must take exactly that pair.
     */
    public static final RegistryObject<StructurePieceType> GHOST_HOUSE_PIECE =
            PIECE_TYPES.register("ghost_house",
                    () -> (StructurePieceType.StructureTemplateType) GhostHousePiece::new);

    /**
     * StructureType has one abstract method that returns the codec, so a lambda capturing it is
     * enough. S keeps the result typed to the concrete structure class.
     */
    private static <S extends Structure>
            StructureType<S> typeOf(MapCodec<S> codec) {
        return () -> codec;
    }

    private ModStructures() {
    }
}
