package net.minecraft;

/** Stand-in for Minecraft's FlyingItemEntityRenderer: it draws nothing. */
public class class_953 {
	public class_953(Object context) {
	}
}
