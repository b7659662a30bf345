package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

/** Stand-in for Minecraft's Text: a literal, or a key read from each mod's en_us.json on the class path, with its formatting. */
public class class_2561 {
	private static Map<String, String> language;
	private final String content;
	private final boolean translatable;
	public final List<class_124> formatting = new ArrayList<>();

	private class_2561(String content, boolean translatable) {
		this.content = content;
		this.translatable = translatable;
	}

	public static class_2561 method_43471(String key) {
		return new class_2561(key, true);
	}

	public static class_2561 method_43470(String text) {
		return new class_2561(text, false);
	}

	public class_2561 method_27692(class_124 formatting) {
		this.formatting.add(formatting);
		return this;
	}

	public class_2561 method_27695(class_124... formattings) {
		formatting.addAll(List.of(formattings));
		return this;
	}

	public String getString() {
		// Minecraft's own language keys are not loaded here, so they come back as the key itself.
		return translatable ? language().getOrDefault(content, content) : content;
	}

	@Override
	public String toString() {
		// Gives the plain string, unlike Minecraft, whose toString shows the text's structure.
		return getString();
	}

	@SuppressWarnings("unchecked")
	private static synchronized Map<String, String> language() {
		if (language == null) {
			language = new HashMap<>();
			try {
				for (URL mod : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
					Map<String, Object> metadata = new Gson().fromJson(new InputStreamReader(mod.openStream(), StandardCharsets.UTF_8), Map.class);
					InputStream lines = ClassLoader.getSystemResourceAsStream("assets/" + metadata.get("id") + "/lang/en_us.json");
					if (lines != null) {
						language.putAll(new Gson().fromJson(new InputStreamReader(lines, StandardCharsets.UTF_8), Map.class));
					}
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return language;
	}
}
