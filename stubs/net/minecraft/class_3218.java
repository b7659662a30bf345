package net.minecraft;

/** Stand-in for Minecraft's ServerWorld. */
public class class_3218 extends class_1937 {
	public class_3218(long seed) {
		super(false, seed);
	}

	public void method_65096(class_2398 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		// Only records; sends nothing to clients.
		record(count + " " + particle + " particles at " + new class_243(x, y, z));
	}
}
