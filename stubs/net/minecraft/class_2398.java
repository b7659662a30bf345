package net.minecraft;

/** Stand-in for Minecraft's ParticleTypes, as the particle types the mod spawns. */
public enum class_2398 {
	field_29644
}
