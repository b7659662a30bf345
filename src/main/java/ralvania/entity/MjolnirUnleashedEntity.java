/*
 * Implements a thrown projectile that flies outward, then steers back to its owning player and
 * hands over a copy of its stack. All tick logic runs only when field_9236 is false. returnTimer
 * counts those ticks, and returning flips on after 40 ticks or on any entity or block hit. While
 * returning, velocity is re-aimed at the owner every tick, and within 2.0 blocks the item is given
 * back and the entity removed. At MAX_FLIGHT_TIME the same hand-over happens wherever the entity
 * is; a missing or non-player owner instead gets the stack dropped.
 */
package ralvania.entity;

import ralvania.MjolnirUnleashed;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3857;
import net.minecraft.class_3966;

public class MjolnirUnleashedEntity extends class_3857 {
    /**
     * Never reset, so both the 40-tick and MAX_FLIGHT_TIME thresholds count from launch, not from
     * when returning began.
     */
    private int returnTimer = 0;
    /**
     * Once true it is never cleared; set by the timer, method_7454 or a block hit in method_7488.
     */
    private boolean returning = false;
    /**
     * At 20 ticks per second this is 5 seconds, after which the owner gets the item even if the
     * entity never reached them.
     */
    private static final int MAX_FLIGHT_TIME = 100;

    public MjolnirUnleashedEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }

    public MjolnirUnleashedEntity(class_1937 world, class_1309 owner) {
        super(MjolnirUnleashed.MjolnirUnleashed_ENTITY_TYPE, world);
        this.method_7432(owner);
        this.method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
    }

    /**
     * No owner is set, so on the first returning tick returnToOwner takes its else branch,
     * dropping the stack and removing the entity.
     */
    public MjolnirUnleashedEntity(class_1937 world, double x, double y, double z) {
        super(MjolnirUnleashed.MjolnirUnleashed_ENTITY_TYPE, world);
        this.method_5814(x, y, z);
    }

    /**
     * Reads the static field, so this is null if onInitialize has not yet run.
     */
    @Override
    protected class_1792 method_16942() {
        return MjolnirUnleashed.MjolnirUnleashed_ITEM;
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Return to owner after 2 seconds
        if (!this.method_37908().field_9236) {
            this.returnTimer++;

            // Example: ticks 1 to 40 fly freely; on tick 41 returning becomes true and
            // returnToOwner then runs every tick until removal.
            if (this.returnTimer > 40 || this.returning) {
                this.returning = true;
                this.returnToOwner();
            }

            // Skipped when returnToOwner already handed the item over and removed the entity.
            if (this.returnTimer > MAX_FLIGHT_TIME && this.method_5805()) {
                this.giveItemToOwner();
                this.method_31472();
            }

            // Add particle trail
            if (this.method_37908() instanceof class_3218 world) {
                world.method_65096(class_2398.field_29644,
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    2, 0.1, 0.1, 0.1, 0.02);
            }
        }
    }

    /**
     * Velocity is replaced, not added: the unit vector toward the player times 1.5, so speed is
     * constant; a player 10 blocks away along x gives (1.5, 0, 0).
     */
    private void returnToOwner() {
        class_1297 owner = this.method_24921();
        if (owner instanceof class_1657 player && player.method_5805()) {
            // Calculate direction to player
            class_243 direction = player.method_19538().method_1020(this.method_19538()).method_1029();

            // Move toward player
            this.method_18799(direction.method_1021(1.5));

            // Check if close enough to retrieve
            double distance = this.method_19538().method_1022(player.method_19538());
            // Distance is taken from the current position, before this tick's new velocity has
            // moved the entity.
            if (distance < 2.0) {
                this.giveItemToOwner();
                this.method_31472();
            }
        } else {
            // Owner is dead or offline, drop the item
            if (this.method_37908() instanceof class_3218 world) {
                // The drop only happens in a class_3218 world, but the entity is removed either
                // way.
                this.method_5775(world, this.method_7495().method_7972());
            }
            this.method_31472();
        }
    }

    /**
     * If the owner is not a class_1657, nothing is given. The stack is a copy of the thrown one.
     */
    private void giveItemToOwner() {
        class_1297 owner = this.method_24921();
        if (owner instanceof class_1657 player) {
            class_1799 mjolnirStack = this.method_7495().method_7972();

            // A creative player kept the held stack; others get it in the inventory first
            if (!player.method_31549().field_7477 && !player.method_31548().method_7394(mjolnirStack)) {
                // If inventory is full, drop at player's feet
                player.method_7328(mjolnirStack, false);
            }

            // Sound effect for catching
            this.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14698,
                class_3419.field_15248, 0.8F, 1.2F);
        }
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        // Effects need a non-owner target and field_9236 false, yet returning is set after every
        // hit, owner and client side included.
        class_1297 hitEntity = entityHitResult.method_17782();
        class_1297 owner = this.method_24921();

        // Don't hit the owner
        if (hitEntity != owner && !this.method_37908().field_9236) {
            // Create damage source
            class_1282 damageSource = this.method_48923().method_48811(this, owner);

            // Deal damage
            if (this.method_37908() instanceof class_3218 world) {
                // Fixed 20.0 damage; the source names this projectile and the owner, which may be
                // null for an ownerless throw.
                hitEntity.method_64397(world, damageSource, 20.0F);
            }

            // Knockback effect
            if (hitEntity instanceof class_1309 livingEntity) {
                // Scaling by 2.0 keeps the direction, so only the negated x and z ratios steer
                // knockback; velocity (0, 0, 3) gives arguments (1.5, -0, -2).
                class_243 knockback = this.method_18798().method_1029().method_1021(2.0);
                livingEntity.method_6005(1.5, -knockback.field_1352, -knockback.field_1350);
            }

            // Spark particles on hit
            if (this.method_37908() instanceof class_3218 world) {
                world.method_65096(class_2398.field_29644,
                    hitEntity.method_23317(), hitEntity.method_23318() + hitEntity.method_17682() / 2, hitEntity.method_23321(),
                    20, 0.5, 0.5, 0.5, 0.1);
            }

            this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                class_3417.field_14956,
                class_3419.field_15251, 1.0F, 1.0F);
        }

        // Start returning after hit
        this.returning = true;
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);

        // Start returning on block hit
        if (hitResult.method_17783() == class_239.class_240.field_1332) {
            this.returning = true;

            // Sound effect on block hit
            if (!this.method_37908().field_9236) {
                this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                    class_3417.field_14833,
                    class_3419.field_15245, 0.5F, 1.5F);
            }
        }
    }

    public boolean method_5740() {
        return true;
    }

    /**
     * True only while outbound; once returning is set it stays false for the rest of the entity's
     * life.
     */
    public boolean method_5863() {
        return !returning;
    }
}
