/*
 * Registers one entity type and one item in the mod's namespace, both using the path "ralvania",
 * and adds the item to a creative group's entries. The entity type is registered in a static
 * initializer, so it exists once the class loads. The item is created and registered only inside
 * onInitialize, which leaves MjolnirUnleashed_ITEM null until then. The thrown entity's
 * method_16942 reads that field, and so does the group callback.
 */
package ralvania;

import java.util.function.Function;

import ralvania.entity.MjolnirUnleashedEntity;
import ralvania.item.MjolnirUnleashedItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MjolnirUnleashed implements ModInitializer {
	public static final String MOD_ID = "mjolnir-unleashed-75b3ygh6";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Assigned once in onInitialize from the value registerItem returns; anything that reads it
	 * earlier gets null.
	 */
	public static class_1792 MjolnirUnleashed_ITEM;

	/**
	 * Identifier built from MOD_ID and "ralvania" under registry class_7924.field_41266;
	 * onInitialize reuses the same identifier under field_41197 for the item, so the two keys
	 * differ only by registry.
	 */
	public static final class_5321<class_1299<?>> MjolnirUnleashed_ENTITY_TYPE_KEY =
	class_5321.method_29179(
		class_7924.field_41266,
		class_2960.method_60655(
			MOD_ID,
			"ralvania")
	);

	/**
	 * Built and registered while the class initializes, before onInitialize: hitbox 0.25 by 0.25,
	 * tracking range 80 blocks, update rate 20.
	 */
	public static final class_1299<MjolnirUnleashedEntity> MjolnirUnleashed_ENTITY_TYPE =
	class_2378.method_39197(
		class_7923.field_41177,
		MjolnirUnleashed_ENTITY_TYPE_KEY,
		FabricEntityTypeBuilder
			.<MjolnirUnleashedEntity>create(class_1311.field_17715, MjolnirUnleashedEntity::new)
			.dimensions(class_4048.method_18385(0.25f, 0.25f))
			.trackRangeBlocks(80)
			.trackedUpdateRate(20)
			.build(MjolnirUnleashed_ENTITY_TYPE_KEY)
	);

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Mjolnir Unleashed Mod!");

		// Create identifier
		class_2960 itemId = class_2960.method_60655(MOD_ID, "ralvania");

		// Create registry key for items
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

		MjolnirUnleashed_ITEM = registerItem(
			itemKey,
			itemProperties -> new MjolnirUnleashedItem(itemProperties.method_7889(1)),
			new class_1792.class_1793()
				.method_63686(itemKey)
				.method_7889(1)
		);

		// Add to creative inventory
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
			entries.method_45421(MjolnirUnleashed_ITEM);
		});

		LOGGER.info("Mjolnir Unleashed registered successfully!");
	}

	/**
	 * Puts the key into the settings before the factory runs, so the constructed item is built
	 * from keyed settings; then registers it under that same key and returns the registered
	 * instance typed as T.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		// Set the registry key in settings before creating the item
		class_1792.class_1793 settingsWithKey = settings.method_63686(key);

		// Create the item
		T item = factory.apply(settingsWithKey);

		// Register the item
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
