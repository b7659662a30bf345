package net.minecraft;

/** Stand-in for Minecraft's LivingEntity: health, two hands and the item in use. */
public class class_1309 extends class_1297 {
	public float health = 20;
	private final class_1799[] hands = {class_1799.EMPTY, class_1799.EMPTY};
	public class_1268 activeHand;
	public int itemUseTimeLeft;

	public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
	}

	public class_1799 method_5998(class_1268 hand) {
		return hands[hand.ordinal()];
	}

	public void setStackInHand(class_1268 hand, class_1799 stack) {
		hands[hand.ordinal()] = stack;
	}

	@Override
	public boolean method_5805() {
		return super.method_5805() && health > 0;
	}

	@Override
	public boolean method_5863() {
		return method_5805();
	}

	public void method_6025(float amount) {
		// Heals even at health 0 and caps at a fixed 20, while Minecraft's heal skips a dead
		// entity and caps at its max health.
		health = Math.min(health + amount, 20);
	}

	@Override
	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		health = Math.max(health - amount, 0);
		world.record(type.id() + " takes " + amount + " from " + source.name() + ", health " + health);
		return true;
	}

	public void method_6005(double strength, double x, double z) {
		class_243 push = new class_243(x, 0, z).method_1029().method_1021(strength);
		class_243 velocity = method_18798();
		// Vertical velocity is kept unchanged, unlike Minecraft, which lifts an entity that is on
		// the ground.
		method_18800(velocity.field_1352 / 2 - push.field_1352, velocity.field_1351, velocity.field_1350 / 2 - push.field_1350);
	}

	public void method_6019(class_1268 hand) {
		class_1799 stack = method_5998(hand);
		activeHand = hand;
		itemUseTimeLeft = stack.getItem().method_7881(stack, this);
	}

	public void stopUsing() {
		if (activeHand != null) {
			class_1799 stack = method_5998(activeHand);
			activeHand = null;
			stack.getItem().method_7840(stack, method_37908(), this, itemUseTimeLeft);
		}
	}

	@Override
	public void method_5773() {
		super.method_5773();
		if (activeHand != null) {
			class_1799 stack = method_5998(activeHand);
			stack.getItem().method_7852(method_37908(), this, stack, itemUseTimeLeft);
			if (--itemUseTimeLeft == 0) {
				activeHand = null;
				stack.getItem().method_7861(stack, method_37908(), this);
			}
		}
	}
}
