package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.class_1297;
import net.minecraft.class_1299;

/** Stand-in for Fabric API's EntityRendererRegistry: keeps the renderer factory of each entity type. */
public final class EntityRendererRegistry {
	public static final Map<class_1299<?>, Function<Object, ?>> FACTORIES = new HashMap<>();

	public static <E extends class_1297> void register(class_1299<? extends E> type, Function<Object, ?> factory) {
		FACTORIES.put(type, factory);
	}
}
