// Stand-in for Minecraft: reads a template's size from data/<ns>/structure/<path>.nbt.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import net.minecraft.core.Vec3i;
import net.minecraft.resources.Identifier;

public class StructureTemplateManager {
    private final Map<Identifier, StructureTemplate> templates = new HashMap<>();

    public StructureTemplate getOrCreate(Identifier id) {
        return templates.computeIfAbsent(id, StructureTemplateManager::load);
    }

    // A template with no file is empty.
    private static StructureTemplate load(Identifier id) {
        String path = "/data/" + id.namespace() + "/structure/" + id.path() + ".nbt";
        try (InputStream in = StructureTemplateManager.class.getResourceAsStream(path)) {
            if (in == null) {
                return new StructureTemplate(new Vec3i(0, 0, 0));
            }
            // Only the size tag is read here; the game's manager loads the whole template,
            // including its blocks and entities.
            byte[] nbt = new GZIPInputStream(in).readAllBytes();
            // The size tag: a list (9) named "size" of three ints (3), then the ints.
            int at = new String(nbt, StandardCharsets.ISO_8859_1).indexOf("\t\0\4size\3\0\0\0\3") + 12;
            ByteBuffer size = ByteBuffer.wrap(nbt, at, 12);
            return new StructureTemplate(new Vec3i(size.getInt(), size.getInt(), size.getInt()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
