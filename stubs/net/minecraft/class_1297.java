package net.minecraft;

/** Stand-in for Minecraft's Entity: a world, a position, a velocity and a rotation. */
public class class_1297 {
	public final class_1299<?> type;
	private final class_1937 world;
	private class_243 pos = new class_243(0, 0, 0);
	private class_243 velocity = new class_243(0, 0, 0);
	public float pitch;
	public float yaw;
	public boolean field_6037;
	public boolean onGround;
	public boolean removed;
	public int fireTicks;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
	}

	static class_243 rotation(float pitch, float yaw) {
		double p = Math.toRadians(pitch);
		double y = Math.toRadians(-yaw);
		return new class_243(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
	}

	public class_1937 method_37908() {
		return world;
	}

	public double method_23317() {
		return pos.field_1352;
	}

	public double method_23318() {
		return pos.field_1351;
	}

	public double method_23321() {
		return pos.field_1350;
	}

	public double method_23320() {
		return pos.field_1351 + method_17682() * 0.85;
	}

	public float method_17682() {
		return type.dimensions().height();
	}

	public class_243 method_19538() {
		return pos;
	}

	public class_243 method_33571() {
		return new class_243(method_23317(), method_23320(), method_23321());
	}

	public void method_5814(double x, double y, double z) {
		pos = new class_243(x, y, z);
	}

	public void method_24203(double x, double y, double z) {
		method_5814(x, y, z);
	}

	public class_238 method_5829() {
		double half = type.dimensions().width() / 2;
		return new class_238(method_23317() - half, method_23318(), method_23321() - half,
			method_23317() + half, method_23318() + method_17682(), method_23321() + half);
	}

	public class_243 method_18798() {
		return velocity;
	}

	public void method_18799(class_243 velocity) {
		this.velocity = velocity;
	}

	public void method_18800(double x, double y, double z) {
		method_18799(new class_243(x, y, z));
	}

	public float method_36455() {
		return pitch;
	}

	public float method_36454() {
		return yaw;
	}

	public class_243 method_5720() {
		return rotation(pitch, yaw);
	}

	public boolean method_24828() {
		return onGround;
	}

	public void method_20803(int ticks) {
		fireTicks = ticks;
	}

	/**
	 * Empty here, so a tick changes nothing unless a subclass or transformed code adds to it;
	 * Minecraft's runs the base entity update.
	 */
	public void method_5773() {
	}

	public void method_31472() {
		removed = true;
	}

	public boolean method_5805() {
		return !removed;
	}

	public boolean method_5740() {
		return false;
	}

	public boolean method_5863() {
		return false;
	}

	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		return false;
	}

	public class_8109 method_48923() {
		return world.method_48963();
	}

	/**
	 * Only records a drop event at the entity's position; Minecraft spawns an item entity. Tests
	 * match drops by this recorded text.
	 */
	public void method_5775(class_3218 world, class_1799 stack) {
		recordDrop(stack);
	}

	void recordDrop(class_1799 stack) {
		world.record("drop " + stack + " at " + pos);
	}

	@Override
	public String toString() {
		return type.id() + " at " + pos;
	}
}
