package net.minecraft;

/** Stand-in for Minecraft's PlayerEntity: a name, an inventory, abilities and an experience level. */
public class class_1657 extends class_1309 {
	public final String name;
	public final class_1661 inventory = new class_1661();
	public final Abilities abilities = new Abilities();
	public int field_7520;
	public boolean sneaking;

	public class_1657(class_1937 world, String name) {
		super(class_1299.PLAYER, world);
		this.name = name;
	}

	public class_2561 method_5477() {
		return class_2561.method_43470(name);
	}

	public class_1661 method_31548() {
		return inventory;
	}

	public Abilities method_31549() {
		return abilities;
	}

	public boolean method_5715() {
		return sneaking;
	}

	@Override
	public class_1799 method_5998(class_1268 hand) {
		// The main hand is always slot 0 here, while Minecraft uses the selected hotbar slot.
		return hand == class_1268.field_5808 ? inventory.main[0] : super.method_5998(hand);
	}

	@Override
	public void setStackInHand(class_1268 hand, class_1799 stack) {
		if (hand == class_1268.field_5808) {
			inventory.main[0] = stack;
		} else {
			super.setStackInHand(hand, stack);
		}
	}

	public void method_7328(class_1799 stack, boolean retainOwnership) {
		recordDrop(stack);
	}

	public void method_7353(class_2561 message, boolean overlay) {
		method_37908().record((overlay ? "overlay " : "chat ") + message + " " + message.formatting);
	}

	public void attack(class_1297 target) {
		if (method_37908() instanceof class_3218 world) {
			target.method_64397(world, world.method_48963().playerAttack(this), 1 + method_5998(class_1268.field_5808).getItem().attackDamage);
		}
	}

	@Override
	public void method_5773() {
		super.method_5773();
		if (method_37908() instanceof class_3218 world) {
			// Only the two held stacks are ticked; Minecraft ticks every inventory stack.
			method_5998(class_1268.field_5808).getItem().method_7888(method_5998(class_1268.field_5808), world, this, class_1304.field_6173);
			method_5998(class_1268.field_5810).getItem().method_7888(method_5998(class_1268.field_5810), world, this, class_1304.field_6171);
		}
	}

	public static class Abilities {
		public boolean field_7477;
	}
}
