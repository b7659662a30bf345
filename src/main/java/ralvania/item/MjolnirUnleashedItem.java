package ralvania.item;

import java.util.function.Consumer;

import ralvania.entity.MjolnirUnleashedEntity;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_9886;

public class MjolnirUnleashedItem extends class_1792 {
    // Mjolnir is extremely powerful
    private static final float EXTRA_DAMAGE = 15.0F;
    private static final float ATTACK_SPEED = -2.0F;
    /**
     * Both method_7881 and method_7840 use this value. The elapsed-use sum in method_7840 is only
     * right if the two agree.
     */
    private static final int MAX_USE_TIME = 72000;

    public MjolnirUnleashedItem(class_1792.class_1793 settings) {
        // EXTRA_DAMAGE and ATTACK_SPEED reach the item only through method_66333 here.
        super(settings.method_66333(class_9886.field_52590, EXTRA_DAMAGE, ATTACK_SPEED));
    }

    // Epic glowing effect
    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    @Override
    public class_1799 method_7854() {
        return new class_1799(this);
    }

    // Can mine any block
    @Override
    public boolean method_58405(class_1799 stack, class_2680 state) {
        return true;
    }

    @Override
    public float method_58404(class_1799 stack, class_2680 state) {
        // Same high mining speed for every block
        return 25.0F;
    }

    // Right click behavior - Throw or Charge
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1269 result = super.method_7836(world, user, hand);
        if (result == class_1269.field_5814) {
            return result;
        }
        class_1799 stack = user.method_5998(hand);

        // Shift-right click = throw Mjolnir
        // Regular right click = charge power

        if (user.method_5715()) {
            // Throw
            if (!world.field_9236) {
                // Spawn thrown entity that returns
                throwMjolnir(world, user, stack);

                // Consume the item if not in creative
                if (!user.method_31549().field_7477) {
                    // While field_7477 is set, the held stack keeps its count, so the player can
                    // throw again.
                    stack.method_7934(1);
                }

                // Sound effect
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                    class_3417.field_14600,
                    class_3419.field_15248, 1.0F, 0.8F);
            }
            return class_1269.field_5812;
        }

        // Start charging power (like a trident)
        user.method_6019(hand);
        // This is only reached without shift. method_6019 starts the use that method_7852,
        // method_7861 and method_7840 react to.
        return class_1269.field_21466;
    }

    // While using - lifts the player as it charges
    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        if (user instanceof class_1657 player) {
            if (!world.field_9236) {
                // Every fifth remaining tick adds 0.1 to y, capped at 0.8. For example 0.3 becomes
                // 0.4 and 0.75 becomes 0.8. A y already above 0.8 is cut down to 0.8.
                if (remainingUseTicks % 5 == 0) {
                    // Lift player upward as they charge (like riptide)
                    class_243 velocity = player.method_18798();
                    player.method_18800(velocity.field_1352, Math.min(velocity.field_1351 + 0.1, 0.8), velocity.field_1350);
                    player.field_6037 = true;
                }
            }
        }
    }

    // Finished using - call down lightning
    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // The stack is returned unchanged, so the full-length use consumes nothing.
        if (user instanceof class_1657 player && !world.field_9236) {
            // Call down lightning bolts
            summonLightning(world, player);

            // Sound effect
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14865,
                class_3419.field_15248, 1.0F, 1.0F);
        }
        return stack;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return MAX_USE_TIME;
    }

    @Override
    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        // Called when player stops using early
        if (user instanceof class_1657 player && !world.field_9236) {
            // Worked example: remaining 71980 gives a useTime of 20 and a strike, while 71990
            // gives 10 and no strike. This always returns false.
            int useTime = MAX_USE_TIME - remainingUseTicks;
            if (useTime >= 20) { // At least 1 second of charging
                summonLightning(world, player);
            }
        }
        return false;
    }

    // Throw Mjolnir as entity projectile
    private void throwMjolnir(class_1937 world, class_1657 player, class_1799 stack) {
        // Nothing spawns unless world is a class_3218. The entity carries a copy of the passed
        // stack.
        if (world instanceof class_3218 serverWorld) {
            // Spawn the Mjolnir entity
            MjolnirUnleashedEntity mjolnir =
                new MjolnirUnleashedEntity(world, player);
            mjolnir.method_16940(stack.method_7972());

            // Set velocity
            mjolnir.method_24919(
                player, player.method_36455(), player.method_36454(), 0.0F, 2.0F, 1.0F
            );

            // Spawn the entity
            world.method_8649(mjolnir);
        }
    }

    // Summon lightning at target location
    private void summonLightning(class_1937 world, class_1657 player) {
        if (world instanceof class_3218 serverWorld) {
            // Raycast to find target block within 50 blocks
            class_243 eyePos = player.method_33571();
            class_243 lookVec = player.method_5720();
            // The end point is eyePos plus 50 times lookVec, matching the "50 blocks" comment.
            class_243 endPos = eyePos.method_1019(lookVec.method_1021(50.0));

            class_3965 hitResult = world.method_17742(new class_3959(
                eyePos,
                endPos,
                class_3959.class_3960.field_17559,
                class_3959.class_242.field_1348,
                player
            ));

            // Get target position
            class_2338 targetPos;
            // If the ray hits nothing, the bolt still lands at the block holding endPos, so a bolt
            // always falls.
            if (hitResult.method_17783() != class_239.class_240.field_1333) {
                targetPos = hitResult.method_17777();
            } else {
                targetPos = class_2338.method_49638(endPos);
            }

            // Summon primary lightning bolt
            class_1538 lightning = new class_1538(
                class_1299.field_6112,
                world
            );
            lightning.method_24203(
                targetPos.method_10263(), targetPos.method_10264(), targetPos.method_10260()
            );
            serverWorld.method_8649(lightning);

            // Summon additional lightning bolts around the target for AoE
            for (int i = 0; i < 3; i++) {
                class_2338 offsetPos = targetPos.method_10069(
                    world.field_9229.method_43048(10) - 5,
                    0,
                    world.field_9229.method_43048(10) - 5
                );

                class_1538 extraLightning = new class_1538(
                    class_1299.field_6112,
                    world
                );
                extraLightning.method_24203(
                    offsetPos.method_10263(), offsetPos.method_10264(), offsetPos.method_10260()
                );
                serverWorld.method_8649(extraLightning);
            }
        }
    }

    // Passive effects while held
    @Override
    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {
        // This only applies while the item is in the selected slot, which is the main hand.
        if (entity instanceof class_1657 player && slot == class_1304.field_6173) {
            // Check if player is "worthy" - has a special name
            String playerName = player.method_5477().getString().toLowerCase();
            // This is a substring test on the lowercased name, so names like "Author" or "Godwin"
            // also count.
            boolean isWorthy = playerName.contains("thor") ||
                              playerName.contains("god") ||
                              playerName.contains("worthy");

            // This fires when method_8510 is a multiple of 100, matching the "5 seconds" comment,
            // and only where field_9236 is false.
            if (isWorthy && !world.field_9236 && world.method_8510() % 100 == 0) {
                // Heal every 5 seconds
                player.method_6025(1.0F); // Minor regeneration
            }
        }
    }

    // Tooltip text
    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43471("item.mjolnir-unleashed-75b3ygh6.ralvania.tooltip.1")
            .method_27692(class_124.field_1065));
        textConsumer.accept(class_2561.method_43471("item.mjolnir-unleashed-75b3ygh6.ralvania.tooltip.2")
            .method_27692(class_124.field_1054));
        textConsumer.accept(class_2561.method_43471("item.mjolnir-unleashed-75b3ygh6.ralvania.tooltip.3")
            .method_27692(class_124.field_1075));
        textConsumer.accept(class_2561.method_43471("item.mjolnir-unleashed-75b3ygh6.ralvania.tooltip.4")
            .method_27692(class_124.field_1080));
        // This fifth line is a fixed literal, unlike the four keyed lines above, and appears only
        // when method_8035 is true.
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43470("Only the worthy may wield this power")
                .method_27692(class_124.field_1064));
        }
    }
}
