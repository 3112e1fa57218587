// Stand-in for Minecraft: its text comes from the lang file.
package net.minecraft.network.chat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.ChatFormatting;

public record Component(String key, ChatFormatting style) {
    public static Component translatable(String key) { return new Component(key, null); }
    public Component withStyle(ChatFormatting style) { return new Component(key, style); }

    // English text from assets/<namespace>/lang/en_us.json, the namespace being the key's second part.
    public String getString() {
        InputStream in = Component.class.getResourceAsStream("/assets/" + key.split("\\.")[1] + "/lang/en_us.json");
        JsonObject lang = in == null ? new JsonObject()
                : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        return lang.has(key) ? lang.get(key).getAsString() : key;
    }
}
