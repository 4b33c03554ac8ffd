/*
 * Registers the mod's content: one sound, three items and four entity types, plus default
 * attributes and creative tab entries. The four entity types and every key are static final
 * fields, so they are built and passed to class_2378.method_39197 while the class initializes,
 * before onInitialize runs. The item fields are different: they stay null until onInitialize
 * creates each item through registerItem. onInitialize then registers the sound, attaches
 * attribute sets to the fanclub and super iron golem types, and hooks ItemGroupEvents so the items
 * appear in two tabs. Other classes read these public static fields, so code that uses an item
 * field must run after onInitialize.
 */
package rallerix;

import rallerix.entity.FanclubEntity;
import rallerix.entity.GasterBlasterEntity;
import rallerix.entity.StarCardEntity;
import rallerix.entity.SuperIronGolemEntity;
import rallerix.item.FanclubSummonCardItem;
import rallerix.item.GolemEggItem;
import rallerix.item.StarCardItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FanclubSummonCard implements ModInitializer {
    /**
     * Namespace for every identifier built below and also the logger's name; changing it changes
     * each sound, item and entity identifier at once.
     */
    public static final String MOD_ID = "fanclub-summon-card-ptpm7qyh";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // --- SOUND REGISTRATION ---
    public static final class_2960 FANCLUB_SUMMON_SOUND_ID = class_2960.method_60655(MOD_ID, "fanclub_summon");
    /**
     * Only built here from the id; it is registered at the start of onInitialize, under that same
     * id.
     */
    public static final class_3414 FANCLUB_SUMMON_SOUND = class_3414.method_47908(FANCLUB_SUMMON_SOUND_ID);

    // --- FANCLUB SUMMON CARD ---
    public static final class_5321<class_1792> FANCLUB_SUMMON_CARD_KEY = class_5321.method_29179(class_7924.field_41197,
        class_2960.method_60655(MOD_ID, "rallerix"));
    /**
     * Null until onInitialize assigns it; the same holds for STAR_CARD_ITEM and GOLEM_EGG_ITEM.
     */
    public static class_1792 FANCLUB_SUMMON_CARD_ITEM;

    // --- STAR CARD ---
    public static final class_5321<class_1792> STAR_CARD_KEY = class_5321.method_29179(class_7924.field_41197,
        class_2960.method_60655(MOD_ID, "star_card"));
    /**
     * StarCardEntity makes its stacks and reports its item from this field, so star card entities
     * depend on it being set first.
     */
    public static class_1792 STAR_CARD_ITEM;

    // --- GOLEM EGG ---
    public static final class_5321<class_1792> GOLEM_EGG_KEY = class_5321.method_29179(class_7924.field_41197,
        class_2960.method_60655(MOD_ID, "golem_egg"));
    public static class_1792 GOLEM_EGG_ITEM;

    // --- FANCLUB ENTITY ---
    public static final class_5321<class_1299<?>> FANCLUB_ENTITY_TYPE_KEY = class_5321.method_29179(class_7924.field_41266,
        class_2960.method_60655(MOD_ID, "fanclub"));
    /**
     * Uses class_1311.field_6294 like the golem type, with a 0.6 by 1.95 box, an 80-block tracking
     * range and a tracked update rate of 3; the two projectile types use 64 and 10 instead.
     */
    public static final class_1299<FanclubEntity> FANCLUB_ENTITY_TYPE = class_2378.method_39197(
        class_7923.field_41177,
        FANCLUB_ENTITY_TYPE_KEY,
        FabricEntityTypeBuilder.create(class_1311.field_6294, FanclubEntity::new)
            .dimensions(class_4048.method_18385(0.6f, 1.95f))
            .trackRangeBlocks(80)
            .trackedUpdateRate(3)
            .build(FANCLUB_ENTITY_TYPE_KEY)
    );

    // --- GASTER BLASTER ENTITY ---
    public static final class_5321<class_1299<?>> GASTER_BLASTER_ENTITY_TYPE_KEY =
        class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MOD_ID, "gaster_blaster"));
    public static final class_1299<GasterBlasterEntity> GASTER_BLASTER_ENTITY_TYPE = class_2378.method_39197(
        class_7923.field_41177,
        GASTER_BLASTER_ENTITY_TYPE_KEY,
        FabricEntityTypeBuilder.<GasterBlasterEntity>create(class_1311.field_17715, GasterBlasterEntity::new)
            .dimensions(class_4048.method_18385(0.5f, 0.5f))
            .trackRangeBlocks(64)
            .trackedUpdateRate(10)
            .build(GASTER_BLASTER_ENTITY_TYPE_KEY)
    );

    // --- STAR CARD ENTITY ---
    public static final class_5321<class_1299<?>> STAR_CARD_ENTITY_TYPE_KEY =
        class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MOD_ID, "star_card"));
    /**
     * Its key reuses the star_card path of STAR_CARD_KEY without a clash, because that key names
     * field_41197 while this one names field_41266.
     */
    public static final class_1299<StarCardEntity> STAR_CARD_ENTITY_TYPE = class_2378.method_39197(
        class_7923.field_41177,
        STAR_CARD_ENTITY_TYPE_KEY,
        FabricEntityTypeBuilder.<StarCardEntity>create(class_1311.field_17715, StarCardEntity::new)
            .dimensions(class_4048.method_18385(0.5f, 0.5f))
            .trackRangeBlocks(64)
            .trackedUpdateRate(10)
            .build(STAR_CARD_ENTITY_TYPE_KEY)
    );

    // --- SUPER IRON GOLEM ENTITY ---
    public static final class_5321<class_1299<?>> SUPER_IRON_GOLEM_ENTITY_TYPE_KEY =
        class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MOD_ID, "super_iron_golem"));
    public static final class_1299<SuperIronGolemEntity> SUPER_IRON_GOLEM_ENTITY_TYPE = class_2378.method_39197(
        class_7923.field_41177,
        SUPER_IRON_GOLEM_ENTITY_TYPE_KEY,
        FabricEntityTypeBuilder.create(class_1311.field_6294, SuperIronGolemEntity::new)
            .dimensions(class_4048.method_18385(1.4f, 2.7f))
            .trackRangeBlocks(80)
            .trackedUpdateRate(3)
            .build(SUPER_IRON_GOLEM_ENTITY_TYPE_KEY)
    );

    /**
     * Called once by Fabric at startup. Each item's settings get method_63686 with the same key
     * that is then passed to registerItem, so key and settings stay paired; change both together.
     */
    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Fanclub Summon Card Mod!");

        // Register Sound
        class_2378.method_10230(class_7923.field_41172, FANCLUB_SUMMON_SOUND_ID, FANCLUB_SUMMON_SOUND);

        // Register Fanclub Summon Card
        FANCLUB_SUMMON_CARD_ITEM = registerItem(
            FANCLUB_SUMMON_CARD_KEY,
            FanclubSummonCardItem::new,
            new class_1792.class_1793().method_63686(FANCLUB_SUMMON_CARD_KEY).method_7889(16)
        );

        // Register Star Card
        STAR_CARD_ITEM = registerItem(
            STAR_CARD_KEY,
            StarCardItem::new,
            new class_1792.class_1793().method_63686(STAR_CARD_KEY).method_7889(64)
        );

        // Register Golem Egg
        GOLEM_EGG_ITEM = registerItem(
            GOLEM_EGG_KEY,
            GolemEggItem::new,
            new class_1792.class_1793().method_63686(GOLEM_EGG_KEY).method_7889(16)
        );

        // Register Attributes
        FabricDefaultAttributeRegistry.register(FANCLUB_ENTITY_TYPE, FanclubEntity.createFanclubAttributes());
        // Only these two types get default attributes, each built by its entity class's own static
        // method; the blaster and star card types get none here.
        FabricDefaultAttributeRegistry.register(SUPER_IRON_GOLEM_ENTITY_TYPE, SuperIronGolemEntity.createSuperGolemAttributes());

        // Add to Creative Tabs
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            // The lambdas read the item fields when the event fires, not when they are registered,
            // so they see the values assigned above.
            entries.method_45421(FANCLUB_SUMMON_CARD_ITEM);
            entries.method_45421(GOLEM_EGG_ITEM);
        });
        // The star card goes into field_40202, a different tab from the summon card and golem egg.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            entries.method_45421(STAR_CARD_ITEM);
        });
    }

    /**
     * Applies factory to settings to build the item, registers it under key in field_41178, and
     * returns the registered value typed as T so callers keep the concrete item class;
     * onInitialize stores each result in a public item field.
     */
    private static <T extends class_1792> T registerItem(class_5321<class_1792> key,
            Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
        T item = factory.apply(settings);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
