package net.minecraft;

/** Stand-in for Minecraft's SoundEvents, as the sounds the mod plays. */
public enum class_3417 {
	field_14600,
	field_14698,
	field_14833,
	field_14865,
	field_14956
}
