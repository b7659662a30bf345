/*
 * On the client, binds the mod's entity type to a class_953 renderer created from each renderer
 * context, then logs. Reading MjolnirUnleashed_ENTITY_TYPE forces that class's static registration
 * to run first.
 */
package ralvania;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_953;

@Environment(EnvType.CLIENT)
public class MjolnirUnleashedClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// Register entity renderer using EntityRendererRegistry
		EntityRendererRegistry.register(
			MjolnirUnleashed.MjolnirUnleashed_ENTITY_TYPE,
			(context) -> new class_953(context)
		);

		MjolnirUnleashed.LOGGER.info("Mjolnir Unleashed Mod Client Initializer loaded.");
	}
}
