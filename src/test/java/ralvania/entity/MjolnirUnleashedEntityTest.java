/*
 * Follows a thrown hammer entity tick by tick. thorThrows makes a sneaking Thor at the origin
 * throw it along +z and picks the one spawned entity. Each test then moves players, mobs or the
 * clock to check homing, catching, dropping, the flight cap and hits.
 */
package ralvania.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import ralvania.GameTest;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_3966;

import org.junit.jupiter.api.Test;

class MjolnirUnleashedEntityTest extends GameTest {
	private class_1657 thor;
	private MjolnirUnleashedEntity hammer;

	private void thorThrows() {
		thorThrows(0);
	}

	private void thorThrows(float pitch) {
		thor = player("Thor");
		thor.sneaking = true;
		thor.pitch = pitch;
		// Damage 7 is set on the stack before the throw, so a test can see the same value come
		// back.
		thor.method_5998(MAIN).damage = 7;
		use(thor);
		hammer = spawned(MjolnirUnleashedEntity.class).get(0);
	}

	@Test
	void after40TicksTheHammerHomesAt15AndIsCaughtBackIntoTheInventory() {
		thorThrows();
		tick(41);
		assertEquals(1.5, hammer.method_18798().method_1022(new class_243(0, 0, 0)), 1e-6);
		assertTrue(hammer.method_18798().field_1350 < 0);
		assertTrue(hammer.method_5740());
		assertFalse(hammer.method_5863());
		assertTrue(recorded("2 field_29644 particles"));
		tick(59);
		assertTrue(hammer.removed);
		assertTrue(thor.method_5998(MAIN).method_31574(HAMMER));
		assertEquals(7, thor.method_5998(MAIN).damage);
		assertTrue(recorded("sound field_14698"));
	}

	@Test
	void withoutALiveOwnerTheStackDropsWhereTheHammerIs() {
		MjolnirUnleashedEntity lone = new MjolnirUnleashedEntity(world, 5, 3, 5);
		world.method_8649(lone);
		thorThrows();
		thor.health = 0;
		// Worked position: the hammer leaves at 1.8 × 0.85 − 0.1 = 1.43. With no live owner it is
		// dropped at z 82, which is 41 ticks at the throw speed of 2.
		tick(41);
		assertTrue(lone.removed && hammer.removed);
		assertTrue(recorded("drop 1 mjolnir-unleashed-75b3ygh6:ralvania at (5.00, 3.00, 5.00)"));
		assertTrue(recorded("drop 1 mjolnir-unleashed-75b3ygh6:ralvania at (0.00, 1.43, 82.00)"));
	}

	@Test
	void aFullInventoryDropsTheCaughtHammerAtTheFeet() {
		thorThrows();
		// Arrays.fill puts one shared non-hammer stack in every main slot, leaving no room for the
		// returning hammer.
		Arrays.fill(thor.inventory.main, new class_1799(new class_1792(new class_1792.class_1793())));
		tick(100);
		assertTrue(hammer.removed);
		assertTrue(recorded("drop 1 mjolnir-unleashed-75b3ygh6:ralvania at (0.00, 0.00, 0.00)"));
	}

	@Test
	void theFlightEndsAfter100TicksEvenFarFromTheOwner() {
		thorThrows();
		thor.method_5814(0, 0, -500);
		// Thor is 500 blocks behind, so only the cap ends the flight: the hammer survives tick 100
		// and is gone after tick 101.
		tick(100);
		assertFalse(hammer.removed);
		tick(1);
		assertTrue(hammer.removed);
		assertTrue(thor.method_5998(MAIN).method_31574(HAMMER));
	}

	@Test
	void aCatchOnTheCapTickGivesOneHammer() {
		thorThrows();
		thor.method_5814(0, 0, -500);
		tick(100);
		// Moving Thor onto the hammer makes the catch and the cap fall on the same tick; the count
		// checks that this yields one stack.
		thor.method_5814(hammer.method_23317(), hammer.method_23318(), hammer.method_23321());
		tick(1);
		assertEquals(1, Arrays.stream(thor.inventory.main).filter(stack -> stack.method_31574(HAMMER)).count());
	}

	@Test
	void aHitMobTakes20AndKnockbackAndTheHammerTurnsBack() {
		class_1309 mob = new class_1309(class_1299.ZOMBIE, world);
		mob.health = 100;
		mob.method_5814(0, 0, 4);
		world.method_8649(mob);
		thorThrows();
		tick(2);
		assertEquals(80, mob.health);
		assertEquals(1.5, mob.method_18798().field_1350, 1e-6);
		assertTrue(recorded("20 field_29644 particles"));
		assertTrue(recorded("sound field_14956"));
		assertFalse(hammer.method_5863());
	}

	@Test
	void aBlockHitPlaysASoundAndTurnsBackAndTheOwnerIsNeverHit() {
		// Pitch 90 makes rotation() aim along (0, −1, 0), since −sin 90° = −1 and cos 90° ≈ 0, so
		// the first tick meets a block.
		thorThrows(90);
		tick(1);
		assertTrue(recorded("sound field_14833"));
		assertFalse(hammer.method_5863());
		hammer.method_7488(new class_3966(thor));
		assertEquals(20, thor.health);
		assertFalse(recorded("sound field_14956"));
	}
}
