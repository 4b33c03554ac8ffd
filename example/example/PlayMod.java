// Example host: loads the mod from its fabric.mod.json through the stand-in loader, then plays it in a stand-in world.
package example;

import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.loader.ModLoader;
import net.minecraft.*;
import rallerix.FanclubSummonCard;
import rallerix.entity.FanclubEntity;
import rallerix.entity.GasterBlasterEntity;
import rallerix.entity.SuperIronGolemEntity;

public class PlayMod {
    /**
     * One shared block state, built from its name alone, is placed at every position the demo
     * fills.
     */
    static final class_2680 STONE = new class_2680("stone");

    /**
     * The order matters: the registry printouts read maps filled while the mod loads, and the
     * three items are used before any tick runs, so the members, the golem and the thrown card
     * already exist when the zombies arrive.
     */
    public static void main(String[] args) throws Exception {
        JsonObject mod = ModLoader.load();
        System.out.println("== Loaded " + mod.get("id").getAsString() + " " + mod.get("version").getAsString());
        System.out.println("Sounds: " + class_7923.field_41172.entries.keySet());
        class_7923.field_41178.entries.forEach((id, item) -> System.out.println("Item " + id + ": max count " + item.maxCount));
        class_7923.field_41177.entries.forEach((id, type) -> {
            // A type without a default-attribute builder gets null from the map, which is printed
            // as none.
            class_5132.class_5133 attributes = FabricDefaultAttributeRegistry.BUILDERS.get(type);
            // The renderer factory is run with a fresh context only to learn the class it builds;
            // a type with no factory would make get return null and the create call throw.
            System.out.println("Entity " + id + ": " + type.dimensions().width() + " x " + type.dimensions().height() + ", tracked "
                + type.trackRange() + " blocks every " + type.updateRate() + " ticks, renderer "
                + EntityRendererRegistry.FACTORIES.get(type).create(new class_5617.class_5618()).getClass().getSimpleName()
                + ", attributes " + (attributes == null ? "none" : attributes.values.entrySet().stream().map(e -> e.getKey().id() + "=" + e.getValue()).toList()));
        });
        // The same two tabs that LoadTest checks; entries builds a new list from the tab's
        // listeners on each call, and each entry is cast to class_1792 to print its key.
        for (class_5321<class_1761> tab : List.of(class_7706.field_41060, class_7706.field_40202)) {
            System.out.println("Creative tab " + tab.value() + ": " + ItemGroupEvents.entries(tab).stream().map(i -> ((class_1792) i).key.value()).toList());
        }

        class_3218 world = new class_3218();
        // The floor covers x and z 70 to 149 at y 63, so both the start at 100.5 and the later
        // move to x 130.5 stay above it.
        for (int x = 70; x < 150; x++) for (int z = 70; z < 150; z++) world.method_8501(new class_2338(x, 63, z), STONE);
        // The wall is one block thick at x 103 and two high, covering z 98 to 103, which includes
        // the z of 100.5 shared by the player and the first zombie.
        for (int z = 98; z <= 103; z++) for (int y = 64; y <= 65; y++) world.method_8501(new class_2338(103, y, z), STONE);
        class_3222 player = new class_3222(world);
        // The position is set before the entity joins the world, as with every spawn in this demo.
        player.method_5814(100.5, 64, 100.5);
        world.method_8649(player);
        System.out.println("== A survival player at (100.5, 64, 100.5), a stone floor at y 63 and a wall at x 103, z 98..103, y 64..65");

        use(world, player, FanclubSummonCard.FANCLUB_SUMMON_CARD_ITEM, 0);
        // The list is taken once, right after the summon, so it keeps pointing at the same members
        // as they move, fight and take damage during the ticks.
        List<FanclubEntity> members = world.entities.stream().filter(e -> e instanceof FanclubEntity).map(e -> (FanclubEntity) e).toList();
        FanclubEntity first = members.get(0);
        System.out.println(members.size() + " fanclub members, all owned by the player: " + members.stream().allMatch(m -> m.getOwner() == player)
            + ", at y " + members.stream().map(m -> (int) m.method_23318()).toList());
        System.out.println("Member 0 at (" + first.method_23317() + ", " + first.method_23318() + ", " + first.method_23321() + "), baby " + first.method_6109()
            + ", gear " + List.of(class_1304.values()).stream().map(s -> first.method_6118(s).method_7960() ? "-" : first.method_6118(s).method_7909().key.value().path()).toList()
            + ", drop chances " + first.dropChances);

        // The golem is read back as the last entity added, so the cast works only if the egg's use
        // adds the golem after everything else.
        use(world, player, FanclubSummonCard.GOLEM_EGG_ITEM, 90);
        SuperIronGolemEntity golem = (SuperIronGolemEntity) world.entities.get(world.entities.size() - 1);
        System.out.println("Super Iron Golem at (" + golem.method_23317() + ", " + golem.method_23318() + ", " + golem.method_23321() + "), owned by the player: "
            + (golem.getOwner() == player) + ", player-created " + golem.method_6496() + ", health " + golem.method_6032());

        use(world, player, FanclubSummonCard.STAR_CARD_ITEM, 0);
        // The card is found the same way; at yaw 0 ItemUseTest expects its z velocity to be 1.5.
        class_1297 card = world.entities.get(world.entities.size() - 1);
        System.out.println("Star card at (" + card.method_23317() + ", " + card.method_23318() + ", " + card.method_23321() + "), velocity z " + card.method_18798().field_1350);

        class_1642 zombie = new class_1642(class_1299.ZOMBIE, world);
        zombie.method_5814(112.5, 64, 100.5);
        world.method_8649(zombie);
        System.out.println("== A zombie 12 blocks east; the world ticks");
        // Blasters are kept in a set, so each one is reported only in the tick it first appears,
        // even if it stays in the world for several ticks.
        Set<class_1297> blasters = new HashSet<>();
        // This holds the last health seen for each living entity, and it serves as the baseline
        // for the damage report.
        Map<class_1309, Float> health = new HashMap<>();
        // This is the index of the first effect not yet printed, so the sounds recorded by the
        // item uses above are skipped.
        int effectsSeen = world.effects.size();
        for (int tick = 1; tick <= 200; tick++) {
            if (tick == 30) {
                class_1642 second = new class_1642(class_1299.ZOMBIE, world);
                // The second zombie is placed relative to wherever the golem stands at tick 30,
                // not where it spawned.
                second.method_5814(golem.method_23317() + 3, 64, golem.method_23321());
                world.method_8649(second);
                System.out.println("tick 30: a second zombie 3 blocks east of the golem");
            }
            if (tick == 120) {
                // Moving the player 30 blocks east means followers that stayed behind now have to
                // catch up.
                player.method_5814(130.5, 64, 100.5);
                System.out.println("tick 120: the player walks 30 blocks east");
            }
            for (class_1297 e : world.entities) {
                // Entities spawned since the last tick are recorded before world.tick, so damage
                // they take in their first tick is still noticed; putIfAbsent keeps the baseline
                // of those already known.
                if (e instanceof class_1309 living) health.putIfAbsent(living, living.method_6032());
            }
            world.tick();
            // The set's size before adding this tick's blasters; the difference is the number that
            // first appeared in this tick.
            int fired = blasters.size();
            world.entities.stream().filter(e -> e instanceof GasterBlasterEntity).forEach(blasters::add);
            if (blasters.size() > fired) System.out.println("tick " + tick + ": " + (blasters.size() - fired) + " gaster blasters fired");
            for (Map.Entry<class_1309, Float> entry : health.entrySet()) {
                class_1309 living = entry.getKey();
                // Any change in health is printed once, and then the new value becomes the
                // baseline for the next tick.
                if (living.method_6032() != entry.getValue()) {
                    System.out.println("tick " + tick + ": " + name(living) + " health " + entry.getValue() + " -> " + living.method_6032()
                        + ", hit by " + name(living.method_6065()) + (living.method_5805() ? "" : ", dead"));
                    entry.setValue(living.method_6032());
                }
            }
            // Only the effects added during this tick are scanned, because effectsSeen is moved to
            // the end once the scan is done.
            for (class_1937.Effect effect : world.effects.subList(effectsSeen, world.effects.size())) {
                // Only sound effects are printed; the two sounds the star card makes get a label.
                if (effect.what() instanceof class_3414 sound) System.out.println("tick " + tick + ": sound " + sound.id() + " at " + (int) effect.x() + ", " + (int) effect.z()
                    + (sound == class_3417.field_15016 ? " (star card hit)" : sound == class_3417.field_15197 ? " (star card back to its owner)" : ""));
            }
            effectsSeen = world.effects.size();
        }
        // The hand's count after 200 ticks shows whether the thrown star card came back; it
        // started at 15 after one of 16 was thrown.
        System.out.println("Star cards in hand: " + player.method_5998(class_1268.MAIN_HAND).method_7947());
        // The count is taken after the player's move east, so it shows which members caught up
        // with the new position.
        System.out.println("Members within 5 blocks of the player: " + members.stream().filter(m -> m.method_5739(player) <= 5).count()
            + " of " + members.size() + "; golem " + String.format("%.1f", golem.method_5739(player)) + " blocks away");

        class_2487 nbt = new class_2487();
        // Member 0 is written into a fresh compound and loaded into a new FanclubEntity that never
        // joins the world, to show whether the owner survives saving and loading.
        first.method_5652(nbt);
        FanclubEntity loaded = new FanclubEntity(FanclubSummonCard.FANCLUB_ENTITY_TYPE, world);
        loaded.method_5749(nbt);
        System.out.println("Saved member " + nbt + "; loaded member owned by the player: " + (loaded.getOwner() == player));
    }

    /**
     * Printable name of an entity: the path part of its type's registry key.
     */
    static String name(class_1297 entity) { return entity.method_5864().key().value().path(); }

    /**
     * Sets the facing, gives the player a new stack of 16 in the first main slot, and notes how
     * many effects exist so that only this use's effects are listed; the result, the count left,
     * the glint and each tooltip line with its formatting are printed.
     */
    static void use(class_3218 world, class_3222 player, class_1792 item, float yaw) {
        player.method_36456(yaw);
        class_1799 stack = new class_1799(item, 16);
        // Main slot 0 is where the main-hand stack is read from, as clientSideSpawnsNothing checks
        // through method_5998.
        player.method_31548().main[0] = stack;
        int sounds = world.effects.size();
        class_1269 result = item.method_7836(world, player, class_1268.MAIN_HAND);
        // Every effect recorded during the use is cast to class_3414, so this line expects an item
        // use to record only sounds.
        System.out.println("-- " + item.key.value() + " used facing yaw " + yaw + ": " + result.getClass().getSimpleName() + ", " + stack.method_7947() + " left in hand, glint "
            + item.method_7886(stack) + ", sounds " + world.effects.subList(sounds, world.effects.size()).stream().map(e -> ((class_3414) e.what()).id()).toList());
        item.method_67187(stack, class_1792.class_9635.field_51353, new class_10712(),
            text -> System.out.println("   tooltip [" + ((class_5250) text).formatting() + "] " + ((class_5250) text).string()), class_1836.field_41070);
    }
}
