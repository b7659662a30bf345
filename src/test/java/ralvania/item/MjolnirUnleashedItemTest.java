/*
 * Tests the hammer item itself. It covers fixed stack properties, a sneaking use that throws the
 * entity, and a plain use that charges while lifting the player and calls four bolts on release or
 * when the use runs out. It also covers the tooltip and the name-based heal.
 */
package ralvania.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import ralvania.GameTest;
import ralvania.entity.MjolnirUnleashedEntity;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;

import org.junit.jupiter.api.Test;

class MjolnirUnleashedItemTest extends GameTest {
	@Test
	void alwaysGlintsStacksAloneAndMinesEveryBlockFast() {
		class_1799 stack = HAMMER.method_7854();
		assertTrue(HAMMER.method_7886(stack));
		assertEquals(1, stack.count);
		assertTrue(HAMMER.method_58405(stack, new class_2680()));
		assertEquals(25.0F, HAMMER.method_58404(stack, new class_2680()));
	}

	@Test
	void sneakUseThrowsTheHammerFromTheEyesAndTakesTheStack() {
		class_1657 thor = player("Thor");
		thor.sneaking = true;
		assertEquals(class_1269.field_5812, use(thor));
		MjolnirUnleashedEntity hammer = spawned(MjolnirUnleashedEntity.class).get(0);
		assertSame(thor, hammer.method_24921());
		// The entity starts 0.1 below the eye, which is 1.8 × 0.85 = 1.53 for this player, so it
		// starts at y 1.43.
		assertEquals(thor.method_23320() - 0.1, hammer.method_23318(), 1e-9);
		assertEquals(2.0, hammer.method_18798().method_1022(new class_243(0, 0, 0)), 1e-6);
		assertTrue(thor.method_5998(MAIN).isEmpty());
		assertTrue(recorded("sound field_14600"));
	}

	@Test
	void creativeThrowKeepsTheStack() {
		class_1657 thor = player("Thor");
		thor.sneaking = true;
		// With field_7477 set, the throw leaves the one-item stack in the hand.
		thor.abilities.field_7477 = true;
		use(thor);
		assertEquals(1, thor.method_5998(MAIN).count);
	}

	@Test
	void chargeLiftsThePlayerAndAReleaseAfter20TicksCallsLightning() {
		class_1657 thor = player("Thor");
		assertEquals(class_1269.field_21466, use(thor));
		tick(20);
		assertEquals(0.4, thor.method_18798().field_1351, 1e-9);
		assertTrue(thor.field_6037);
		thor.stopUsing();
		assertEquals(4, spawned(class_1538.class).size());
	}

	@Test
	void liftStopsAt08AShortReleaseCallsNothingAndTheFullUseThunders() {
		class_1657 thor = player("Thor");
		// Starting at 0.75 upward, 19 ticks of charging end at 0.8, so the lift does not push past
		// 0.8; that release comes before 20 ticks and spawns no bolt.
		thor.method_18800(0, 0.75, 0);
		use(thor);
		tick(19);
		assertEquals(0.8, thor.method_18798().field_1351, 1e-9);
		thor.stopUsing();
		assertEquals(0, spawned(class_1538.class).size());
		use(thor);
		// Setting itemUseTimeLeft to 1 lets the next tick finish the use, which calls the bolts
		// without a release.
		thor.itemUseTimeLeft = 1;
		tick(1);
		assertEquals(4, spawned(class_1538.class).size());
		assertTrue(recorded("sound field_14865"));
	}

	@Test
	void lightningFallsOnTheBlockTheRayHitsWithThreeMoreWithin5() {
		class_1657 thor = player("Thor");
		// Pitch 45 aims the ray down and ahead along (0, −0.71, 0.71), so it meets a block; all
		// four bolts take that y of −1 and lie within 5 of the first.
		thor.pitch = 45;
		use(thor);
		thor.itemUseTimeLeft = 1;
		tick(1);
		List<class_1538> bolts = spawned(class_1538.class);
		assertEquals("(0.00, -1.00, 1.00)", bolts.get(0).method_19538().toString());
		for (class_1538 bolt : bolts) {
			assertEquals(-1, bolt.method_23318());
			assertTrue(Math.abs(bolt.method_23317()) <= 5 && Math.abs(bolt.method_23321() - 1) <= 5);
		}
	}

	@Test
	void aRayThatHitsNothingStrikesWhereItEnds() {
		class_1657 thor = player("Thor");
		// Pitch and yaw 0 aim along (0, 0, 1); meeting nothing, the first bolt lands at z 50 and y
		// 1, below the eye at 1.53.
		use(thor);
		thor.itemUseTimeLeft = 1;
		tick(1);
		assertEquals("(0.00, 1.00, 50.00)", spawned(class_1538.class).get(0).method_19538().toString());
	}

	@Test
	void tooltipHasFourTranslatedColouredLinesAndTheFixedFifthWhenAdvanced() {
		List<class_2561> lines = new ArrayList<>();
		// BASIC gives four lines, each checked by its first formatting only, and no line may start
		// with item., so none is left as a raw key. ADVANCED adds a fixed fifth line.
		HAMMER.method_67187(HAMMER.method_7854(), null, new class_10712(), lines::add, class_1836.BASIC);
		assertEquals(List.of(class_124.field_1065, class_124.field_1054, class_124.field_1075, class_124.field_1080),
			lines.stream().map(line -> line.formatting.get(0)).toList());
		assertEquals("Sneak and use to throw it: it flies back to your hand", lines.get(0).getString());
		lines.forEach(line -> assertFalse(line.getString().startsWith("item.")));
		lines.clear();
		HAMMER.method_67187(HAMMER.method_7854(), null, new class_10712(), lines::add, class_1836.ADVANCED);
		assertEquals("Only the worthy may wield this power", lines.get(4).getString());
		assertEquals(List.of(class_124.field_1064), lines.get(4).formatting);
	}

	@Test
	void aWorthyNameHealsEvery100TicksWhileTheHammerIsInTheMainHand() {
		world.time = 200;
		class_1657 godwin = player("Godwin");
		class_1657 steve = player("Steve");
		class_1657 offHanded = player("Godwin");
		offHanded.setStackInHand(class_1268.field_5810, offHanded.method_5998(MAIN));
		offHanded.setStackInHand(MAIN, class_1799.EMPTY);
		// Worked result: Steve holding the hammer gains 1 and Godwin gains 2, while Godwin with it
		// only in the off hand gains 1, so the extra point needs both that name and the main hand.
		for (class_1657 player : List.of(godwin, steve, offHanded)) {
			player.health = 10;
			player.method_5773();
		}
		assertEquals(12, godwin.health);
		assertEquals(11, steve.health);
		assertEquals(11, offHanded.health);
	}
}
