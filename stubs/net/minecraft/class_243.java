package net.minecraft;

/** Stand-in for Minecraft's Vec3d. */
public class class_243 {
	public final double field_1352;
	public final double field_1351;
	public final double field_1350;

	public class_243(double x, double y, double z) {
		field_1352 = x;
		field_1351 = y;
		field_1350 = z;
	}

	public class_243 method_1019(class_243 other) {
		return new class_243(field_1352 + other.field_1352, field_1351 + other.field_1351, field_1350 + other.field_1350);
	}

	public class_243 method_1020(class_243 other) {
		return method_1019(other.method_1021(-1));
	}

	public class_243 method_1021(double factor) {
		return method_18805(factor, factor, factor);
	}

	public class_243 method_18805(double x, double y, double z) {
		return new class_243(field_1352 * x, field_1351 * y, field_1350 * z);
	}

	public class_243 method_1029() {
		double length = method_1022(new class_243(0, 0, 0));
		return length < 1.0E-5 ? new class_243(0, 0, 0) : method_1021(1 / length);
	}

	public double method_1022(class_243 other) {
		return Math.sqrt(Math.pow(field_1352 - other.field_1352, 2) + Math.pow(field_1351 - other.field_1351, 2) + Math.pow(field_1350 - other.field_1350, 2));
	}

	/**
	 * Rounds each coordinate to two decimals, unlike Minecraft's Vec3d, whose text shows the full
	 * double values.
	 */
	@Override
	public String toString() {
		return String.format("(%.2f, %.2f, %.2f)", field_1352, field_1351, field_1350);
	}
}
