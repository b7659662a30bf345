package net.minecraft;

import java.util.Arrays;

/** Stand-in for Minecraft's PlayerInventory: 36 slots, the first one held in the main hand. */
public class class_1661 {
	public final class_1799[] main = new class_1799[36];

	public class_1661() {
		Arrays.fill(main, class_1799.EMPTY);
	}

	public boolean method_7394(class_1799 stack) {
		for (int slot = 0; slot < main.length; slot++) {
			if (main[slot].isEmpty()) {
				main[slot] = stack;
				return true;
			}
		}
		return false;
	}
}
