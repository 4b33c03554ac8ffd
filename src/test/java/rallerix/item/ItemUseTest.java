/*
 * Uses each of the mod's three items through ModTest.use and checks what it leaves behind: the
 * entities spawned, where they stand, their gear and owner, how many items remain in the stack,
 * the sounds recorded, the tooltip lines and the glint. Other tests cover placement against
 * blocks, creative mode, which keeps every item, and a client-side world, where nothing spawns.
 */
package rallerix.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.*;
import rallerix.FanclubSummonCard;
import rallerix.ModTest;
import rallerix.entity.FanclubEntity;
import rallerix.entity.StarCardEntity;
import rallerix.entity.SuperIronGolemEntity;

import org.junit.jupiter.api.Test;

class ItemUseTest extends ModTest {
    static final List<class_1792> ITEMS = List.of(FanclubSummonCard.FANCLUB_SUMMON_CARD_ITEM, FanclubSummonCard.GOLEM_EGG_ITEM, FanclubSummonCard.STAR_CARD_ITEM);

    @Test
    void summonCardRingsThirtyOwnedMembersInNetheriteAroundThePlayer() {
        // Starting from 2, one summon leaves 1.
        assertEquals(1, use(FanclubSummonCard.FANCLUB_SUMMON_CARD_ITEM, 2).method_7947());
        List<FanclubEntity> members = all(FanclubEntity.class);
        assertEquals(30, members.size());
        for (int i = 0; i < 30; i++) {
            FanclubEntity member = members.get(i);
            // Member i stands at angle 2πi/30 on a radius that grows from 3.0 to 5.9, and its
            // coordinates are floored and then centred with +0.5. For example, i = 0 gives x =
            // (int)103.5 + 0.5 = 103.5 and z = 100.5.
            double angle = 2 * Math.PI * i / 30, radius = 3.0 + i / 10.0;
            assertEquals((int) (100.5 + Math.cos(angle) * radius) + 0.5, member.method_23317());
            assertEquals((int) (100.5 + Math.sin(angle) * radius) + 0.5, member.method_23321());
            assertSame(player, member.getOwner());
            assertFalse(member.method_6109());
            assertEquals(List.of(class_1802.field_22022, class_1802.field_22027, class_1802.field_22028, class_1802.field_22029, class_1802.field_22030),
                List.of(class_1304.field_6173, class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166)
                    .stream().map(slot -> member.method_6118(slot).method_7909()).toList());
            // A drop chance of zero is expected for every slot.
            assertEquals(List.of(0f, 0f, 0f, 0f, 0f), List.copyOf(member.dropChances.values()));
        }
        assertEquals(new class_1937.Effect(FanclubSummonCard.FANCLUB_SUMMON_SOUND, 100.5, 64, 100.5, 1), world.effects.get(0));
    }

    @Test
    void golemEggHatchesAnOwnedGolemTwoBlocksAhead() {
        // At yaw -90 the egg's golem appears two blocks along +x, at x 102.5.
        player.method_36456(-90);
        assertEquals(0, use(FanclubSummonCard.GOLEM_EGG_ITEM, 1).method_7947());
        SuperIronGolemEntity golem = all(SuperIronGolemEntity.class).get(0);
        assertEquals(List.of(102.5, 64.0, 100.5), List.of(golem.method_23317(), golem.method_23318(), golem.method_23321()));
        assertSame(player, golem.getOwner());
        assertTrue(golem.method_6496());
        assertEquals(500, golem.method_6032());
        assertSame(class_3417.field_21077, world.effects.get(0).what());
    }

    @Test
    void starCardFliesFromThePlayerAlongItsLook() {
        assertEquals(15, use(FanclubSummonCard.STAR_CARD_ITEM, 16).method_7947());
        StarCardEntity card = all(StarCardEntity.class).get(0);
        assertSame(player, card.method_24921());
        // The card starts 0.1 below the player's method_23320 height, and at yaw 0 it flies along
        // +z at 1.5.
        assertEquals(player.method_23320() - 0.1, card.method_23318(), 1e-6);
        class_243 velocity = card.method_18798();
        assertArrayEquals(new double[] {0, 0, 1.5}, new double[] {velocity.field_1352, velocity.field_1351, velocity.field_1350}, 1e-9);
    }

    @Test
    void cardAndEggShowThreeColouredLinesAndGlint() {
        List<class_2561> lines = new ArrayList<>();
        // Only the summon card and the egg are checked; their three lines each are expected in
        // this order, with the star card adding none.
        for (class_1792 item : ITEMS.subList(0, 2)) {
            item.method_67187(new class_1799(item), class_1792.class_9635.field_51353, new class_10712(), lines::add, class_1836.field_41070);
            assertTrue(item.method_7886(new class_1799(item)));
        }
        assertEquals(List.of(new class_5250("Summons 30 Fanclub Members!", class_124.field_1065), new class_5250("They follow and protect you", class_124.field_1080),
            new class_5250("Equipped with OP gear & Gaster Blasters", class_124.field_1064), new class_5250("Super Iron Golem Egg!", class_124.field_1065),
            new class_5250("HP: 500 | Damage: 250", class_124.field_1061), new class_5250("Follows and protects you", class_124.field_1080)), lines);
    }

    @Test
    void spawnColumnClimbsPastSolidBlocksToTenAboveAtMost() {
        // The column at (100, 102) is stone from y 64 to 89, and the one at (103, 100) is stone
        // from 64 to 66.
        for (int y = 64; y < 90; y++) {
            world.method_8501(new class_2338(100, y, 102), STONE);
            if (y < 67) world.method_8501(new class_2338(103, y, 100), STONE);
        }
        use(FanclubSummonCard.FANCLUB_SUMMON_CARD_ITEM, 1);
        use(FanclubSummonCard.GOLEM_EGG_ITEM, 1);
        // Member 0 lands on block x 103, z 100, so it rises to 67 above the short column. Member 1
        // works out to x 103.53 and z 101.14, which is block (103, 101) where there is no stone,
        // so it stays at 64.
        assertEquals(67, all(FanclubEntity.class).get(0).method_23318());
        assertEquals(64, all(FanclubEntity.class).get(1).method_23318());
        // At yaw 0 the golem's spot is z 102.5, inside the tall column. It stops at 74, ten above
        // 64, even though stone goes on up to 89.
        assertEquals(74, all(SuperIronGolemEntity.class).get(0).method_23318());
    }

    @Test
    void creativePlayerKeepsEveryItem() {
        player.method_31549().field_7477 = true;
        for (class_1792 item : ITEMS) assertEquals(1, use(item, 1).method_7947());
        // 30 members, 1 golem and 1 card; the extra 1 subtracted is the player.
        assertEquals(32, world.entities.size() - 1);
    }

    @Test
    void clientSideSpawnsNothing() {
        class_1937 client = new class_1937(true);
        class_1657 clientPlayer = new class_1657(client) {};
        for (class_1792 item : ITEMS) {
            clientPlayer.method_31548().main[0] = new class_1799(item, 1);
            // On the client side each use still returns field_5812, but it spawns nothing, records
            // no effect and leaves the count at 1.
            assertSame(class_1269.field_5812, item.method_7836(client, clientPlayer, class_1268.MAIN_HAND));
            assertEquals(1, clientPlayer.method_5998(class_1268.MAIN_HAND).method_7947());
        }
        assertEquals(List.of(), client.entities);
        assertEquals(List.of(), client.effects);
    }
}
