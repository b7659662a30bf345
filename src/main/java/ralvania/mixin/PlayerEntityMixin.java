package ralvania.mixin;

import ralvania.MjolnirUnleashed;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerEntityMixin {

    /**
     * This provides the "enhanced abilities" when wielding Mjölnir:
     * slowed falling, slow regeneration and protection from burning.
     */
    @Inject(at = @At("HEAD"), method = "method_5773")
    private void mjolnir_unleashed$enhancedAbilities(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;

        // Check if the player is holding Mjölnir in either hand
        class_1799 mainHand = player.method_5998(class_1268.field_5808);
        class_1799 offHand = player.method_5998(class_1268.field_5810);
        boolean holdingMjolnir = mainHand.method_31574(MjolnirUnleashed.MjolnirUnleashed_ITEM) ||
                                 offHand.method_31574(MjolnirUnleashed.MjolnirUnleashed_ITEM);

        // The effects run on the server only. The velocity flag below carries the fall change to
        // the client.
        if (holdingMjolnir && !player.method_37908().field_9236) {
            // Slow falling
            if (!player.method_24828() && player.method_18798().field_1351 < 0.0) {
                // Only the vertical speed shrinks, by a tenth each tick while airborne and
                // descending; e.g. -1.0 becomes -0.9.
                player.method_18799(player.method_18798().method_18805(1.0, 0.9, 1.0)); // Reduce downward velocity
                player.field_6037 = true; // Sync the changed velocity to the client
            }

            // A simple passive regeneration effect as a "reward"
            if (player.method_37908().method_8510() % 100L == 0L) { // Every 5 seconds
                // The check uses world time, so every wielder heals on the same tick. They gain
                // 1.0 health once per 100 ticks.
                player.method_6025(1.0F);
            }

            // The wielder does not burn
            player.method_20803(0);
        }
    }
}
