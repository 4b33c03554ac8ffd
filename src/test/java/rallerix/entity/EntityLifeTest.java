/*
 * Runs the mod's entities in a server world, one tick at a time, and checks how they behave in
 * combat and following. The helpers spawn members and golems that the test's player already owns,
 * and hit deals one point of attack damage. BRUTE zombies have 1000 health, so each hit shows its
 * exact damage. Many tests put entities back in place before every tick so that movement cannot
 * change the distances being tested.
 */
package rallerix.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.*;
import rallerix.FanclubSummonCard;
import rallerix.ModTest;

import org.junit.jupiter.api.Test;

class EntityLifeTest extends ModTest {
    FanclubEntity member(double x, double z) {
        FanclubEntity member = spawn(new FanclubEntity(FanclubSummonCard.FANCLUB_ENTITY_TYPE, world), x, z);
        member.setOwner(player);
        return member;
    }

    SuperIronGolemEntity golem(double x, double z) {
        SuperIronGolemEntity golem = spawn(new SuperIronGolemEntity(FanclubSummonCard.SUPER_IRON_GOLEM_ENTITY_TYPE, world), x, z);
        golem.setOwner(player);
        return golem;
    }

    void hit(class_1309 target, class_1309 attacker) {
        target.method_64397(world, world.method_48963().method_48797(class_8111.field_42349, attacker, attacker), 1);
    }

    @Test
    void membersAndGolemsTargetHostilesNeverAlliesAndStrikeBack() {
        FanclubEntity member = member(100.5, 110.5);
        SuperIronGolemEntity golem = golem(100.5, 90.5);
        for (class_1308 ally : List.of(member, golem)) {
            // Every friend is spawned far from both allies, so method_18395 refuses them because
            // they are friends, not because they are out of reach.
            for (class_1309 friend : List.of(player, member(130.5, 130.5), golem(70.5, 70.5))) assertFalse(ally.method_18395(friend));
        }
        class_1642 zombie = spawn(new class_1642(class_1299.ZOMBIE, world), 100.5, 100.5);
        world.tick();
        assertSame(zombie, member.method_5968());
        assertSame(zombie, golem.method_5968());
        class_3222 stranger = spawn(new class_3222(world), 140.5, 140.5);
        class_1642 distant = spawn(new class_1642(BRUTE, world), 145.5, 145.5);
        // The owner's own hits do not change the target: after the next tick both allies still
        // target the zombie.
        hit(member, player);
        hit(golem, player);
        world.tick();
        assertSame(zombie, member.method_5968());
        // Attackers that are not allies are targeted back even when far away: the stranger is 50
        // blocks from the member (dx 40, dz 30), and the brute is about 71 blocks from the golem
        // (dx 45, dz 55).
        hit(member, stranger);
        hit(golem, distant);
        world.tick();
        assertSame(stranger, member.method_5968());
        assertSame(distant, golem.method_5968());
    }

    @Test
    void memberFiresWithinTwentyBlocksThenWaitsSixtyTicks() {
        FanclubEntity member = member(100.5, 110.5);
        class_1642 zombie = spawn(new class_1642(BRUTE, world), 100.5, 135.5);
        List<Integer> shots = new ArrayList<>();
        for (int tick = 1; tick <= 70; tick++) {
            // Both positions are reset before every tick. The zombie is 25 blocks from the member
            // until tick 6 and 15 blocks from it after that, which puts it out of range first and
            // then inside 20 blocks.
            member.method_5814(100.5, 64, 110.5);
            zombie.method_5814(100.5, 64, tick < 6 ? 135.5 : 125.5);
            world.tick();
            for (GasterBlasterEntity blaster : all(GasterBlasterEntity.class)) {
                // The expected list [6, 66] needs each blaster to be counted in a single tick,
                // which the method_31481 check together with the method_31472 call provides.
                if (blaster.method_31481()) continue;
                shots.add(tick);
                class_243 velocity = blaster.method_18798();
                // The speed must be 1.5 whatever the direction to the target, and the blaster
                // starts at the member's method_23320 height.
                assertEquals(1.5, Math.sqrt(velocity.field_1352 * velocity.field_1352 + velocity.field_1351 * velocity.field_1351 + velocity.field_1350 * velocity.field_1350), 1e-9);
                assertEquals(member.method_23320(), blaster.method_23318());
                blaster.method_31472();
            }
        }
        assertEquals(List.of(6, 66), shots);
    }

    @Test
    void blasterHitsALivingTargetForSixtyAndPassesAllies() {
        FanclubEntity shooter = member(100.5, 92.5);
        List<class_1309> allies = List.of(shooter, member(100.5, 96.5), golem(100.5, 104.5), player);
        class_1642 brute = spawn(new class_1642(BRUTE, world), 100.5, 110.5);
        // Allies stand at z 96.5, 100.5 and 104.5, between the shooter at 92.5 and the brute at
        // 110.5, so the blaster has to pass through all of them.
        GasterBlasterEntity blaster = new GasterBlasterEntity(world, shooter, 0, 0, 2);
        world.method_8649(blaster);
        // A direction of (0, 0, 2) gives a z velocity of 1 here, so the length of the given vector
        // does not set the speed.
        assertEquals(1, blaster.method_18798().field_1350);
        for (int i = 0; i < 20 && !blaster.method_31481(); i++) blaster.method_5773();
        // The brute loses 60 (1000 to 940), while every ally stays at full health.
        assertEquals(940, brute.method_6032());
        for (class_1309 ally : allies) assertEquals(ally.method_6063(), ally.method_6032());
        assertTrue(blaster.method_31481());
        assertTrue(world.effects.stream().anyMatch(effect -> effect.what() == class_2398.field_22246));

        // The stone block sits at z 90, just behind the shooter at 92.5, so a blaster sent toward
        // negative z is removed within two ticks.
        world.method_8501(new class_2338(100, 65, 90), STONE);
        GasterBlasterEntity intoWall = new GasterBlasterEntity(world, shooter, 0, 0, -1);
        intoWall.method_5773();
        intoWall.method_5773();
        assertTrue(intoWall.method_31481());
        GasterBlasterEntity upwards = new GasterBlasterEntity(world, shooter, 0, 1, 0);
        // With nothing to hit, the blaster lasts exactly 100 ticks and is removed on the 101st.
        for (int i = 0; i < 100; i++) upwards.method_5773();
        assertFalse(upwards.method_31481());
        upwards.method_5773();
        assertTrue(upwards.method_31481());
    }

    @Test
    void alliesWalkBeyondTenAndTeleportWhenFarBehind() {
        // The members start 10, 15 and 21 blocks east of the player, and the golems 24 and 26
        // blocks south.
        FanclubEntity near = member(110.5, 100.5), behind = member(115.5, 100.5), lost = member(121.5, 100.5);
        SuperIronGolemEntity golemBehind = golem(100.5, 124.5), golemLost = golem(100.5, 126.5);
        world.tick();
        assertEquals(110.5, near.method_23317());
        // After one tick the member at 15 blocks has moved 1.2 times 0.35, that is 0.42 blocks,
        // toward the player; the golem at 24 blocks has moved 0.3; the one at 10 blocks has not
        // moved.
        assertEquals(115.5 - 1.2 * 0.35, behind.method_23317(), 1e-9);
        assertEquals(124.5 - 0.3, golemBehind.method_23321(), 1e-9);
        for (class_1308 teleported : List.of(lost, golemLost)) assertTrue(teleported.method_5739(player) < 5);
    }

    @Test
    void golemHitsAHostileForTwoHundredFiftyAndAlliesFightFarFromTheOwner() {
        SuperIronGolemEntity golem = golem(100.5, 104.5);
        class_1642 brute = spawn(new class_1642(BRUTE, world), 100.5, 107.5);
        world.tick();
        // A golem 3 blocks from the brute lands a 250 hit (1000 to 750) within one tick, and it is
        // recorded as the attacker.
        assertEquals(750, brute.method_6032());
        assertSame(golem, brute.method_6065());
        // Fifteen blocks from the owner, allies fighting a foe two blocks further out are not pulled back.
        List<class_1308> allies = List.of(golem(115.5, 100.5), member(100.5, 115.5));
        List<class_1642> foes = List.of(spawn(new class_1642(BRUTE, world), 117.5, 100.5), spawn(new class_1642(BRUTE, world), 100.5, 117.5));
        for (int tick = 0; tick < 20; tick++) {
            foes.get(0).method_5814(117.5, 64, 100.5);
            foes.get(1).method_5814(100.5, 64, 117.5);
            world.tick();
            // 225 is 15 squared, so the check fails if either ally is pulled even slightly toward
            // the owner while fighting its foe.
            for (class_1308 ally : allies) assertTrue(ally.method_5858(player) >= 225);
        }
    }

    @Test
    void starCardHitsForThirtyTurnsBackAndReturnsToTheHand() {
        // The brute stands 8 blocks ahead of the player along +z, which is where the card flies at
        // yaw 0.
        class_1642 brute = spawn(new class_1642(BRUTE, world), 100.5, 108.5);
        class_1799 stack = use(FanclubSummonCard.STAR_CARD_ITEM, 5);
        StarCardEntity card = all(StarCardEntity.class).get(0);
        while (brute.method_6032() == 1000) world.tick();
        assertEquals(970, brute.method_6032());
        world.tick();
        assertTrue(card.method_18798().field_1350 < 0);
        for (int i = 0; i < 40 && !card.method_31481(); i++) world.tick();
        // The card was thrown from a stack of 5, so a count of 5 means it came back into that same
        // stack.
        assertEquals(5, stack.method_7947());
        assertSame(class_3417.field_15197, world.effects.stream().filter(e -> e.what() instanceof class_3414).reduce((a, b) -> b).get().what());
    }

    @Test
    void returningCardDropsWhenTheHandsAreFullGivesNothingInCreativeAndDiesWithoutOwner() {
        use(FanclubSummonCard.STAR_CARD_ITEM, 1);
        // Every main slot is filled with another item, so the returning card cannot go back to the
        // hand and is dropped as an item at the player's position.
        java.util.Arrays.fill(player.method_31548().main, new class_1799(class_1802.field_22022));
        for (int i = 0; i < 100; i++) world.tick();
        class_1542 dropped = all(class_1542.class).get(0);
        assertSame(FanclubSummonCard.STAR_CARD_ITEM, dropped.stack.method_7909());
        assertEquals(List.of(100.5, 64.0, 100.5), List.of(dropped.method_23317(), dropped.method_23318(), dropped.method_23321()));

        player.method_31549().field_7477 = true;
        // In creative mode the card vanishes on return, the stack keeps its 3, and no second
        // dropped item appears.
        class_1799 stack = use(FanclubSummonCard.STAR_CARD_ITEM, 3);
        for (int i = 0; i < 100; i++) world.tick();
        assertEquals(List.of(), all(StarCardEntity.class));
        assertEquals(3, stack.method_7947());
        assertEquals(1, all(class_1542.class).size());

        use(FanclubSummonCard.STAR_CARD_ITEM, 1);
        // Once the owner is removed, the card stays for 29 ticks and is gone after the 30th.
        player.method_31472();
        for (int i = 0; i < 29; i++) world.tick();
        assertEquals(1, all(StarCardEntity.class).size());
        world.tick();
        assertEquals(List.of(), all(StarCardEntity.class));
    }

    @Test
    void ownerIsSavedAndLoadedAndAMissingOrMalformedOneLeavesNone() {
        class_2487 memberData = new class_2487(), golemData = new class_2487(), malformed = new class_2487();
        member(90.5, 90.5).method_5652(memberData);
        golem(90.5, 90.5).method_5652(golemData);
        // An OwnerUUID that does not parse must leave no owner, exactly as an empty compound does.
        malformed.method_10582("OwnerUUID", "not-a-uuid");
        for (class_2487 data : List.of(memberData, golemData, malformed, new class_2487())) {
            FanclubEntity member = new FanclubEntity(FanclubSummonCard.FANCLUB_ENTITY_TYPE, world);
            SuperIronGolemEntity golem = new SuperIronGolemEntity(FanclubSummonCard.SUPER_IRON_GOLEM_ENTITY_TYPE, world);
            // Each compound is loaded into both types, so a member's saved owner also works in a
            // golem, and the other way round.
            member.method_5749(data);
            golem.method_5749(data);
            class_1657 expected = data == memberData || data == golemData ? player : null;
            assertSame(expected, member.getOwner());
            assertSame(expected, golem.getOwner());
        }
    }
}
