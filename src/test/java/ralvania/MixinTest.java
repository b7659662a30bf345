/*
 * Tests what the hammer changes in the player's use, attack and tick in a server world. It covers
 * which players are refused, how a main-hand hit spreads to nearby mobs or calls a bolt, and how
 * holding the hammer changes falling, burning and health.
 */
package ralvania;

import static org.junit.jupiter.api.Assertions.*;

import ralvania.entity.MjolnirUnleashedEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

import org.junit.jupiter.api.Test;

class MixinTest extends GameTest {
	private class_1309 mob(double x) {
		class_1309 mob = new class_1309(class_1299.ZOMBIE, world);
		mob.method_5814(x, 0, 2);
		world.method_8649(mob);
		return mob;
	}

	@Test
	void anUnworthyPlayerIsRefusedWithAMessageAndABlastOnTheServerOnly() {
		class_1657 steve = player("Steve");
		assertEquals(class_1269.field_5814, use(steve));
		assertTrue(recorded("overlay You are not worthy to wield Mjolnir! [field_1061, field_1067]"));
		assertTrue(recorded("blast 0.5 at (0.00, 0.00, 0.00)"));
		assertTrue(spawned(MjolnirUnleashedEntity.class).isEmpty());
		// Odinson, or a Steve whose field_7520 is 30, both sneaking, get field_5812 and throw one
		// entity each, unlike the plain Steve refused above.
		class_1657 odinson = player("Odinson");
		class_1657 veteran = player("Steve");
		veteran.field_7520 = 30;
		odinson.sneaking = veteran.sneaking = true;
		assertEquals(class_1269.field_5812, use(odinson));
		assertEquals(class_1269.field_5812, use(veteran));
		assertEquals(2, spawned(MjolnirUnleashedEntity.class).size());
		// In the world built as client, a plain Steve gets the same field_5814, but nothing is
		// recorded there, so no message or blast is produced.
		class_1937 client = new class_1937(true, 1);
		class_1657 clientSteve = new class_1657(client, "Steve");
		clientSteve.setStackInHand(MAIN, HAMMER.method_7854());
		assertEquals(class_1269.field_5814, HAMMER.method_7836(client, clientSteve, MAIN));
		assertTrue(client.events.isEmpty());
	}

	@Test
	void aMainHandHitHurtsLivingBystandersWithin5By30Percent() {
		class_1657 thor = player("Thor");
		class_1309 target = mob(0);
		class_1309 bystander = mob(3);
		class_1309 farAway = mob(20);
		thor.attack(target);
		// Worked numbers: the target falls from 20 to 4, so the hit dealt 16. The bystander 3
		// blocks away loses 30% of that, 20 − 4.8 = 15.2. The mob at x = 20 and the attacker keep
		// 20.
		assertEquals(4, target.health, 1e-5);
		assertEquals(15.2, bystander.health, 1e-5);
		assertEquals(20, farAway.health);
		assertEquals(20, thor.health);
		assertTrue(spawned(class_1538.class).isEmpty());
		// A hit made without the hammer in the main hand spreads nothing, so the bystander stays
		// at 15.2.
		thor.setStackInHand(class_1268.field_5810, thor.method_5998(MAIN));
		thor.setStackInHand(MAIN, class_1799.EMPTY);
		thor.attack(target);
		assertEquals(15.2, bystander.health, 1e-5);
	}

	@Test
	void theBoltFallsOnTheTargetWhenTheRollIsUnderAQuarter() {
		// Reassigned before player() and mob() so both live in this differently seeded world; with
		// it the bolt lands on the mob's own position.
		world = new class_3218(4985);
		player("Thor").attack(mob(0));
		assertEquals("(0.00, 0.00, 2.00)", spawned(class_1538.class).get(0).method_19538().toString());
		assertTrue(recorded("sound field_14865"));
	}

	@Test
	void aHolderFallsSlowerHealsOnTheHundredthTickAndDoesNotBurn() {
		world.time = 300;
		class_1657 holder = player("Steve");
		class_1657 other = player("Steve");
		other.setStackInHand(MAIN, class_1799.EMPTY);
		// Both players get the same starting state, so each difference the holder shows comes from
		// the hammer in its main hand.
		for (class_1657 player : new class_1657[] {holder, other}) {
			player.onGround = false;
			player.method_18800(0, -1, 0);
			player.method_20803(100);
			player.health = 10;
			player.method_5773();
		}
		assertEquals(-0.9, holder.method_18798().field_1351, 1e-9);
		assertTrue(holder.field_6037);
		assertEquals(0, holder.fireTicks);
		assertEquals(11, holder.health);
		assertEquals(-1, other.method_18798().field_1351);
		assertEquals(100, other.fireTicks);
		assertEquals(10, other.health);
	}
}
