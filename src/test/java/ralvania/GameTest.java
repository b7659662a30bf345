/*
 * Shared base for the mod's tests. A test makes players in the world field, each holding one
 * hammer in the main hand, uses the item, advances ticks, and then checks what the world spawned
 * and recorded. JUnit builds a new instance for each test method, so each test starts with its own
 * world.
 */
package ralvania;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3218;

/** A stand-in server world, seeded so that its first roll is 0.73, with the mod loaded by the agent. */
public abstract class GameTest {
	protected static final class_1792 HAMMER = MjolnirUnleashed.MjolnirUnleashed_ITEM;
	protected static final class_1268 MAIN = class_1268.field_5808;
	protected class_3218 world = new class_3218(1);

	protected class_1657 player(String name) {
		class_1657 player = new class_1657(world, name);
		player.onGround = true;
		player.setStackInHand(MAIN, HAMMER.method_7854());
		world.method_8649(player);
		return player;
	}

	/**
	 * Uses the player's own world rather than the field, so a player made before world is
	 * reassigned keeps acting in its old world.
	 */
	protected class_1269 use(class_1657 player) {
		return HAMMER.method_7836(player.method_37908(), player, MAIN);
	}

	protected void tick(int ticks) {
		for (int tick = 0; tick < ticks; tick++) {
			world.tick();
		}
	}

	protected <T> List<T> spawned(Class<T> type) {
		return world.entities.stream().filter(type::isInstance).map(type::cast).toList();
	}

	protected boolean recorded(String event) {
		return world.events.stream().anyMatch(recorded -> recorded.startsWith(event));
	}
}
