package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's ThrownItemEntity: an owner, a stack, a flight by velocity and hits on living entities and on the floor. */
public abstract class class_3857 extends class_1297 {
	private class_1297 owner;
	private class_1799 stack;

	public class_3857(class_1299<? extends class_3857> type, class_1937 world) {
		super(type, world);
	}

	protected abstract class_1792 method_16942();

	public void method_7432(class_1297 owner) {
		this.owner = owner;
	}

	public void method_16940(class_1799 stack) {
		this.stack = stack;
	}

	public class_1799 method_7495() {
		return stack != null ? stack : new class_1799(method_16942());
	}

	public class_1297 method_24921() {
		return owner;
	}

	public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
		// Divergence and the shooter's own velocity are ignored; Minecraft adds both.
		method_18799(rotation(pitch + roll, yaw).method_1021(speed));
	}

	@Override
	public void method_5773() {
		super.method_5773();
		class_243 start = method_19538();
		class_239 hit = null;
		for (int step = 1; step <= 10 && hit == null; step++) {
			class_243 at = start.method_1019(method_18798().method_1021(step / 10.0));
			method_5814(at.field_1352, Math.max(at.field_1351, 0), at.field_1350);
			List<class_1297> hits = method_37908().method_8333(this, method_5829(), e -> e instanceof class_1309 && e != owner && e.method_5863());
			if (!hits.isEmpty()) {
				hit = new class_3966(hits.get(0));
			} else if (at.field_1351 < 0) {
				hit = new class_3965(class_239.class_240.field_1332, class_2338.method_49638(at));
			}
		}
		if (!method_5740()) {
			// No air drag here; Minecraft also scales velocity by 0.99 each tick.
			method_18800(method_18798().field_1352, method_18798().field_1351 - 0.03, method_18798().field_1350);
		}
		if (hit != null) {
			method_7488(hit);
		}
	}

	protected void method_7488(class_239 hitResult) {
		if (hitResult instanceof class_3966 entityHit) {
			method_7454(entityHit);
		}
	}

	protected void method_7454(class_3966 entityHitResult) {
	}
}
