package net.minecraft;

/** Stand-in for Minecraft's DamageSource. */
public record class_1282(String name, class_1297 source, class_1297 attacker) {
	public class_1297 method_5529() {
		return attacker;
	}
}
