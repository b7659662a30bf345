package ralvania.mixin;

import ralvania.MjolnirUnleashed;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1792.class)
public class ItemMixin {

    /**
     * The "worthiness" mechanic. A player without the right credentials
     * cannot simply wield the weapon of the gods.
     */
    @Inject(at = @At("HEAD"), method = "method_7836", cancellable = true)
    private void mjolnir_unleashed$worthinessCheck(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        // This logic only matters if the item being used is Mjölnir
        class_1799 stack = user.method_5998(hand);
        // Only the player's own hand stack is checked, so other items pass through to the vanilla
        // use untouched.
        if (stack.method_31574(MjolnirUnleashed.MjolnirUnleashed_ITEM)) {
            // Worthy players are recognised by their name or by a high experience level.
            String username = user.method_5477().getString().toLowerCase();
            // These are substring matches on the lowercased name, so any name containing one of
            // these words qualifies. Experience level 30 or higher qualifies whatever the name.
            boolean isWorthy = username.contains("thor") || username.contains("god") || username.contains("worthy") || username.contains("odin") || user.field_7520 >= 30;

            // If not worthy, sometimes the hammer refuses to budge.
            if (!isWorthy && world.method_8409().method_43057() > 0.3F) {
                // The message and the blast happen only on the server side. The refusal below
                // still applies on both sides.
                if (!world.field_9236) {
                    user.method_7353(class_2561.method_43470("You are not worthy to wield Mjolnir!").method_27695(class_124.field_1061, class_124.field_1067), true);
                    // A small blast at the unworthy player's feet
                    world.method_8437(user, user.method_23317(), user.method_23318(), user.method_23321(), 0.5F, class_1937.class_7867.field_40888);
                }
                // This cancels the vanilla use. The roll must exceed 0.3, so an unworthy player is
                // refused about 70% of the time.
                cir.setReturnValue(class_1269.field_5814);
            }
        }
    }
}
