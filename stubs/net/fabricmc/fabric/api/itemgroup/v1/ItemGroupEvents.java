package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_5321;

/** Stand-in for Fabric API's ItemGroupEvents: listeners are kept per tab and run when the tab's entries are built. */
public final class ItemGroupEvents {
	private static final Map<class_5321<?>, List<ModifyEntries>> LISTENERS = new HashMap<>();

	public static Event modifyEntriesEvent(class_5321<?> tab) {
		return listener -> LISTENERS.computeIfAbsent(tab, key -> new ArrayList<>()).add(listener);
	}

	/**
	 * Fabric API has no buildEntries; here each call replays the tab's listeners into a new list.
	 */
	public static List<class_1792> buildEntries(class_5321<?> tab) {
		FabricItemGroupEntries entries = new FabricItemGroupEntries();
		LISTENERS.getOrDefault(tab, List.of()).forEach(listener -> listener.modifyEntries(entries));
		return entries.items;
	}

	public interface Event {
		void register(ModifyEntries listener);
	}

	public interface ModifyEntries {
		void modifyEntries(FabricItemGroupEntries entries);
	}

	public static class FabricItemGroupEntries {
		private final List<class_1792> items = new ArrayList<>();

		public void method_45421(class_1792 item) {
			items.add(item);
		}
	}
}
