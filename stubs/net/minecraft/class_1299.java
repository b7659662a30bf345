package net.minecraft;

/** Stand-in for Minecraft's EntityType. */
public record class_1299<T extends class_1297>(class_2960 id, class_4048 dimensions, Factory<T> factory) {
	public static final class_1299<class_1538> field_6112 = new class_1299<>(class_2960.method_60655("minecraft", "lightning_bolt"), class_4048.method_18385(0, 0), class_1538::new);
	/**
	 * PLAYER's factory is null here; Minecraft's returns null when called.
	 */
	public static final class_1299<class_1657> PLAYER = new class_1299<>(class_2960.method_60655("minecraft", "player"), class_4048.method_18385(0.6F, 1.8F), null);
	public static final class_1299<class_1309> ZOMBIE = new class_1299<>(class_2960.method_60655("minecraft", "zombie"), class_4048.method_18385(0.6F, 1.95F), class_1309::new);

	public interface Factory<T extends class_1297> {
		T create(class_1299<T> type, class_1937 world);
	}
}
