package net.minecraft;

/** Stand-in for Minecraft's ItemGroups. */
public class class_7706 {
	public static final class_5321<Object> field_40202 = class_5321.of("item_group", "combat");
}
