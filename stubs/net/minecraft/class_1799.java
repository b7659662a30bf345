package net.minecraft;

/** Stand-in for Minecraft's ItemStack: an item, a count and its wear. */
public class class_1799 {
	private static final class_1792 AIR = new class_1792(new class_1792.class_1793().method_63686(class_5321.of("item", "air")));
	public static final class_1799 EMPTY = new class_1799(AIR, 0);
	private final class_1792 item;
	public int count;
	public int damage;

	public class_1799(class_1792 item) {
		this(item, 1);
	}

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}

	public class_1792 getItem() {
		return isEmpty() ? AIR : item;
	}

	public boolean isEmpty() {
		return count <= 0 || item == AIR;
	}

	public boolean method_31574(class_1792 item) {
		return getItem() == item;
	}

	public class_1799 method_7972() {
		// Copies only count and wear; Minecraft also copies components.
		class_1799 copy = new class_1799(item, count);
		copy.damage = damage;
		return copy;
	}

	public void method_7934(int amount) {
		count -= amount;
	}

	@Override
	public String toString() {
		return count + " " + getItem();
	}
}
