/*
 * Checks what the mod's entrypoints left behind once the agent ran them: the entity type and item
 * registered under one id, the item's settings, its place in the combat tab, and the renderer
 * factory.
 */
package ralvania;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_953;
import net.minecraft.class_9886;

import org.junit.jupiter.api.Test;

class ModStartTest {
	@Test
	void commonStartRegistersTheEntityTypeAndTheSwordItemInTheCombatTab() {
		class_2960 id = class_2960.method_60655(MjolnirUnleashed.MOD_ID, "ralvania");
		assertSame(MjolnirUnleashed.MjolnirUnleashed_ENTITY_TYPE, class_7923.field_41177.entries.get(id));
		class_1792 item = class_7923.field_41178.entries.get(id);
		assertSame(MjolnirUnleashed.MjolnirUnleashed_ITEM, item);
		assertEquals(1, item.maxCount);
		assertEquals(class_9886.field_52590, item.material);
		assertEquals(15.0F, item.attackDamage);
		assertEquals(-2.0F, item.attackSpeed);
		// List equality means the tab holds this item once and nothing else.
		assertEquals(List.of(item), ItemGroupEvents.buildEntries(class_7706.field_40202));
	}

	@Test
	void clientStartRegistersAFlyingItemRenderer() {
		// Passes only when the agent ran with the argument client, since only then does it call
		// the client entrypoints.
		assertInstanceOf(class_953.class, EntityRendererRegistry.FACTORIES.get(MjolnirUnleashed.MjolnirUnleashed_ENTITY_TYPE).apply(null));
	}
}
