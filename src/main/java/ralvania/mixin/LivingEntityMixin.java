/*
 * Adds thunder effects when a player holding the mod's item in the main hand damages a living
 * entity. The hook runs before the entity's damage method and never cancels it. It rolls a 25%
 * chance for a lightning bolt and sound at the target, then damages every other nearby living
 * entity except the attacker.
 */
package ralvania.mixin;

import ralvania.MjolnirUnleashed;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class LivingEntityMixin {

    /**
     * The core Mjölnir functionality: summoning lightning on damage.
     * This is the lightning strike on hit mechanic.
     */
    @Inject(at = @At("HEAD"), method = "method_64397")
    private void mjolnir_unleashed$lightningStrike(class_3218 world, class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        // The double cast through Object lets the mixin use itself as the class it is merged into.
        class_1309 self = (class_1309) (Object) this;

        // Check if the attacker is a player holding our weapon
        if (source.method_5529() instanceof class_1657 attacker) {
            // Only the main hand counts here, unlike PlayerEntityMixin, which checks both hands.
            class_1799 mainHand = attacker.method_5998(class_1268.field_5808);
            if (mainHand.method_31574(MjolnirUnleashed.MjolnirUnleashed_ITEM)) {

                // Chance-based lightning strike (25% chance)
                if (world.method_8409().method_43057() < 0.25F) {
                    // Summon a lightning bolt at the target
                    class_1538 lightning = new class_1538(class_1299.field_6112, world);
                    // The bolt is positioned at the target before the next line adds it to the
                    // world.
                    lightning.method_24203(self.method_23317(), self.method_23318(), self.method_23321());
                    world.method_8649(lightning);
                    world.method_43128(null, self.method_23317(), self.method_23318(), self.method_23321(), class_3417.field_14865, class_3419.field_15251, 0.8F, 1.0F);
                }

                // Area of Effect (AoE) thunder damage around the target
                world.method_8333(self, self.method_5829().method_1014(5.0), entity -> entity instanceof class_1309 && entity != attacker)
                     .forEach(entity -> {
                         // The filter already keeps only living entities, so this pattern only
                         // binds the typed variable.
                         if (entity instanceof class_1309 livingEntity) {
                             class_1282 thorDamage = world.method_48963().method_48831();
                             // The search box is the target's box grown by 5 on each side, and
                             // each neighbour takes 30% of the damage: with an amount of 10, each
                             // neighbour takes 3.
                             livingEntity.method_64397(world, thorDamage, amount * 0.3F);
                         }
                     });
            }
        }
    }
}
