package net.minecraft;

/** Stand-in for Minecraft's DamageSources. */
public class class_8109 {
	public class_1282 method_48811(class_1297 source, class_1297 attacker) {
		return new class_1282("thrown", source, attacker);
	}

	public class_1282 method_48831() {
		return new class_1282("lightningBolt", null, null);
	}

	public class_1282 playerAttack(class_1657 player) {
		return new class_1282("player", player, player);
	}
}
