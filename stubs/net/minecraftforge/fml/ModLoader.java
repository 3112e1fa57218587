// Stand-in for Forge's mod loader, and the start: loads a @Mod class as the game does.
package net.minecraftforge.fml;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.MapCodec;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public final class ModLoader {
    // The order registries are filled in: the spawn egg needs the entity type, the recipe needs the items.
    private static final List<ResourceKey<?>> ORDER = List.of(Registries.DATA_COMPONENT_TYPE, Registries.ENTITY_TYPE,
            Registries.ITEM, Registries.RECIPE_SERIALIZER, Registries.STRUCTURE_TYPE, Registries.STRUCTURE_PIECE);
    public static final Map<ResourceKey<?>, Map<Identifier, Object>> REGISTRIES = new LinkedHashMap<>();
    public static final Map<String, List<Item>> TABS = new LinkedHashMap<>();
    public static final EntityAttributeCreationEvent ATTRIBUTES = new EntityAttributeCreationEvent();
    public static final SpawnPlacementRegisterEvent PLACEMENTS = new SpawnPlacementRegisterEvent();
    public static final EntityRenderersEvent.RegisterRenderers RENDERERS = new EntityRenderersEvent.RegisterRenderers();

    public static void main(String[] args) throws Exception {
        load(args[0]);
        REGISTRIES.forEach((registry, entries) -> entries.keySet().forEach(id -> System.out.println(registry + " " + id)));
        TABS.forEach((tab, items) -> System.out.println("tab minecraft:" + tab + " " + items));
    }

    // Call once per JVM: the buses are static, so a second load would add every listener again.
    public static void load(String modClassName) throws Exception {
        Class<?> modClass = Class.forName(modClassName);
        String id = modClass.getAnnotation(Mod.class).value();
        // A plain substring test stands in for parsing the TOML file, so spacing other than
        // modId="id" fails the check.
        if (!resource("META-INF/mods.toml").contains("modId=\"" + id + "\"")) {
            throw new IllegalStateException("META-INF/mods.toml declares no mod with id " + id);
        }
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
        for (ResourceKey<?> registry : ORDER) {
            Map<Identifier, Object> entries = new LinkedHashMap<>();
            REGISTRIES.put(registry, entries);
            context.getModBusGroup().registers.forEach(register -> register.fill(registry, entries));
        }
        EntityAttributeCreationEvent.BUS.post(ATTRIBUTES);
        SpawnPlacementRegisterEvent.BUS.post(PLACEMENTS);
        EntityRenderersEvent.RegisterRenderers.BUS.post(RENDERERS);
        // Only these four tabs get their contents built, while the game posts this event for every
        // creative tab.
        for (String tab : List.of("combat", "spawn_eggs", "ingredients", "building_blocks")) {
            BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(
                    ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace(tab)));
            BuildCreativeModeTabContentsEvent.BUS.post(event);
            TABS.put(tab, event.items);
        }
    }

    // Reads a data file as the game does: its "type" names a registered entry, whose codec decodes the file.
    @SuppressWarnings("unchecked")
    public static <T> Object decode(String path, ResourceKey<? extends Registry<T>> registry,
                                    Function<T, MapCodec<?>> codec) throws IOException {
        JsonObject json = JsonParser.parseString(resource(path)).getAsJsonObject();
        return codec.apply((T) REGISTRIES.get(registry).get(Identifier.parse(json.get("type").getAsString()))).decode(json);
    }

    private static String resource(String path) throws IOException {
        try (InputStream in = ModLoader.class.getResourceAsStream("/" + path)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
