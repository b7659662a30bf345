package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Stand-in for Minecraft's World: entities, a time, a seeded random, a flat floor at y 0 and a record of what was played or shown. */
public class class_1937 {
	public final boolean field_9236;
	public final class_5819 field_9229;
	public final List<class_1297> entities = new ArrayList<>();
	public final List<String> events = new ArrayList<>();
	public long time;
	private final class_8109 damageSources = new class_8109();

	public class_1937(boolean client, long seed) {
		field_9236 = client;
		field_9229 = new class_5819(seed);
	}

	public void record(String event) {
		events.add(event);
	}

	public void tick() {
		time++;
		for (class_1297 entity : List.copyOf(entities)) {
			if (!entity.removed) {
				entity.method_5773();
			}
		}
		entities.removeIf(entity -> entity.removed);
	}

	public class_5819 method_8409() {
		return field_9229;
	}

	public long method_8510() {
		return time;
	}

	public class_8109 method_48963() {
		return damageSources;
	}

	public boolean method_8649(class_1297 entity) {
		entities.add(entity);
		record("spawn " + entity);
		return true;
	}

	public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
		return entities.stream().filter(e -> e != except && !e.removed && e.method_5829().intersects(box) && predicate.test(e)).toList();
	}

	public class_3965 method_17742(class_3959 context) {
		class_243 start = context.start();
		class_243 end = context.end();
		// Anything but a ray crossing down through y 0 misses here, where Minecraft tests block
		// shapes along the ray.
		if (start.field_1351 < 0 || end.field_1351 >= 0) {
			return new class_3965(class_239.class_240.field_1333, class_2338.method_49638(end));
		}
		class_243 floor = start.method_1019(end.method_1020(start).method_1021(start.field_1351 / (start.field_1351 - end.field_1351)));
		return new class_3965(class_239.class_240.field_1332, class_2338.method_49638(new class_243(floor.field_1352, -1, floor.field_1350)));
	}

	public void method_43128(class_1657 player, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {
		record("sound " + sound + " at " + new class_243(x, y, z));
	}

	public void method_8437(class_1297 entity, double x, double y, double z, float power, class_7867 sourceType) {
		// Only records the blast; Minecraft's explosion also damages entities and breaks blocks.
		record("blast " + power + " at " + new class_243(x, y, z));
	}

	public enum class_7867 {
		field_40888
	}
}
