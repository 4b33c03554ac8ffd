/*
 * Checks what loading the mod leaves in the shared registries: the ids and stack sizes of its
 * three items, the size, tracking range, update rate and attribute presence of its four entity
 * types, the entries of two creative tabs, and the renderer class that each type's factory builds.
 * Loading runs once in ModTest's @BeforeAll, so every assertion here reads global maps that stay
 * filled for the whole test run.
 */
package rallerix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class LoadTest extends ModTest {
    /**
     * Every lookup goes through the mod's own namespace, so a registration made under any other
     * namespace makes the registry lookup miss and the assertSame fail.
     */
    static class_2960 id(String path) {
        return class_2960.method_60655(FanclubSummonCard.MOD_ID, path);
    }

    @Test
    void mainEntryPointRegistersSoundItemsTypesAttributesAndTabs() {
        assertSame(FanclubSummonCard.FANCLUB_SUMMON_SOUND, class_7923.field_41172.method_63535(id("fanclub_summon")));
        // Each row holds an item, the key it should be registered under, and its expected max
        // stack size: 16 for the summon card and the egg, 64 for the star card.
        for (Object[] row : new Object[][] {{FanclubSummonCard.FANCLUB_SUMMON_CARD_ITEM, FanclubSummonCard.FANCLUB_SUMMON_CARD_KEY, 16},
                {FanclubSummonCard.STAR_CARD_ITEM, FanclubSummonCard.STAR_CARD_KEY, 64}, {FanclubSummonCard.GOLEM_EGG_ITEM, FanclubSummonCard.GOLEM_EGG_KEY, 16}}) {
            class_1792 item = (class_1792) row[0];
            assertSame(item, class_7923.field_41178.method_63535(((class_5321<?>) row[1]).value()));
            assertEquals(List.of(row[1], row[2]), List.of(item.key, item.maxCount));
        }
        // Each list is width, height, track range, update rate, and whether a default-attribute
        // builder exists; only fanclub and super_iron_golem expect one.
        Map<String, List<Object>> types = Map.of("fanclub", List.of(0.6f, 1.95f, 80, 3, true), "gaster_blaster", List.of(0.5f, 0.5f, 64, 10, false),
            "star_card", List.of(0.5f, 0.5f, 64, 10, false), "super_iron_golem", List.of(1.4f, 2.7f, 80, 3, true));
        types.forEach((path, expected) -> {
            class_1299<?> type = class_7923.field_41177.method_63535(id(path));
            assertEquals(expected, List.of(type.dimensions().width(), type.dimensions().height(), type.trackRange(), type.updateRate(),
                FabricDefaultAttributeRegistry.BUILDERS.containsKey(type)), path);
        });
        // Comparing lists also checks the order in which the listeners added entries, not just
        // which items appear.
        assertEquals(List.of(FanclubSummonCard.FANCLUB_SUMMON_CARD_ITEM, FanclubSummonCard.GOLEM_EGG_ITEM), ItemGroupEvents.entries(class_7706.field_41060));
        assertEquals(List.of(FanclubSummonCard.STAR_CARD_ITEM), ItemGroupEvents.entries(class_7706.field_40202));
    }

    @Test
    void clientEntryPointGivesEachTypeItsRenderer() {
        // Each factory is run with a fresh context, and only the class of the renderer it returns
        // is compared.
        Map.of(FanclubSummonCard.FANCLUB_ENTITY_TYPE, class_3886.class, FanclubSummonCard.GASTER_BLASTER_ENTITY_TYPE, class_966.class,
                FanclubSummonCard.STAR_CARD_ENTITY_TYPE, class_953.class, FanclubSummonCard.SUPER_IRON_GOLEM_ENTITY_TYPE, class_913.class)
            .forEach((type, renderer) -> assertEquals(renderer, EntityRendererRegistry.FACTORIES.get(type).create(new class_5617.class_5618()).getClass()));
    }
}
