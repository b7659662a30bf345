/*
 * Runs one scripted session instead of a game. It prints the registries, combat tab and renderers,
 * then has the player throw, charge and strike with fixed inputs, printing the non-particle events
 * after each step and clearing them.
 */
package net.minecraft;

import java.util.Arrays;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

/** The start: plays one session of the stand-in game with the mod loaded by the loader stand-in's agent. */
public class Main {
	private static final class_3218 WORLD = new class_3218(1);

	public static void main(String[] args) {
		System.out.println("Items: " + class_7923.field_41178.entries.keySet());
		System.out.println("Entity types: " + class_7923.field_41177.entries.keySet());
		List<class_1792> combat = ItemGroupEvents.buildEntries(class_7706.field_40202);
		System.out.println("Combat tab: " + combat);
		EntityRendererRegistry.FACTORIES.forEach((type, factory) ->
			System.out.println("Renderer for " + type.id() + ": " + factory.apply(null).getClass().getSimpleName()));

		class_1657 player = new class_1657(WORLD, args.length > 0 ? args[0] : "Steve");
		player.onGround = true;
		WORLD.method_8649(player);
		player.setStackInHand(class_1268.field_5808, combat.get(0).method_7854());
		report(player.name + " joins, holding " + player.method_5998(class_1268.field_5808));

		player.sneaking = true;
		use(player);
		for (int ticks = 0; ticks < 200 && !player.method_5998(class_1268.field_5808).method_31574(combat.get(0)); ticks++) {
			WORLD.tick();
		}
		report("The hammer flew and came back; inventory: " + Arrays.stream(player.inventory.main).filter(stack -> !stack.isEmpty()).toList());

		player.sneaking = false;
		player.pitch = 30;
		use(player);
		for (int ticks = 0; ticks < 25; ticks++) {
			WORLD.tick();
		}
		player.stopUsing();
		report("Charged 25 ticks and released");

		class_1309 mob = new class_1309(class_1299.ZOMBIE, WORLD);
		mob.method_5814(0, 0, 2);
		class_1309 bystander = new class_1309(class_1299.ZOMBIE, WORLD);
		bystander.method_5814(3, 0, 2);
		WORLD.method_8649(mob);
		WORLD.method_8649(bystander);
		player.attack(mob);
		report("Struck a mob: its health " + mob.health + ", the bystander's " + bystander.health);
	}

	private static void use(class_1657 player) {
		class_1269 result;
		while ((result = player.method_5998(class_1268.field_5808).getItem().method_7836(WORLD, player, class_1268.field_5808)) == class_1269.field_5814) {
			report(player.name + " uses the hammer: refused");
		}
		report(player.name + " uses the hammer (" + (player.sneaking ? "sneaking" : "standing") + "): " + result);
	}

	private static void report(String step) {
		System.out.println("-- " + step);
		WORLD.events.stream().filter(event -> !event.contains("particles")).forEach(event -> System.out.println("   " + event));
		WORLD.events.clear();
	}
}
