package net.minecraft;

import java.util.function.Consumer;

/** Stand-in for Minecraft's Item: the base behaviour that the mod's item overrides. */
public class class_1792 {
	public final class_5321<class_1792> key;
	public final int maxCount;
	public final class_9886 material;
	public final float attackDamage;
	public final float attackSpeed;

	public class_1792(class_1793 settings) {
		key = settings.key;
		maxCount = settings.maxCount;
		material = settings.material;
		attackDamage = settings.attackDamage;
		attackSpeed = settings.attackSpeed;
	}

	public boolean method_7886(class_1799 stack) {
		// Always false, while Minecraft's default glints for enchanted stacks.
		return false;
	}

	public class_1799 method_7854() {
		return new class_1799(this);
	}

	public boolean method_58405(class_1799 stack, class_2680 state) {
		return false;
	}

	public float method_58404(class_1799 stack, class_2680 state) {
		return 1.0F;
	}

	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		return class_1269.field_5811;
	}

	public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
	}

	public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
		return stack;
	}

	public int method_7881(class_1799 stack, class_1309 user) {
		return 0;
	}

	public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
		return false;
	}

	public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {
	}

	public void method_67187(class_1799 stack, class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
	}

	@Override
	public String toString() {
		return key == null ? "item" : key.value().toString();
	}

	public static class class_1793 {
		private class_5321<class_1792> key;
		private int maxCount = 64;
		private class_9886 material;
		private float attackDamage;
		private float attackSpeed;

		public class_1793 method_63686(class_5321<class_1792> key) {
			this.key = key;
			return this;
		}

		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}

		public class_1793 method_66333(class_9886 material, float attackDamage, float attackSpeed) {
			// Only stores the values; Minecraft's version also sets durability and attack
			// attributes.
			this.material = material;
			this.attackDamage = attackDamage;
			this.attackSpeed = attackSpeed;
			return this;
		}
	}

	public interface class_9635 {
	}
}
