// Stand-in for Minecraft's EntityType (class_1299): spawn group, size, tracking, key and factory; also the vanilla types the host uses.
package net.minecraft;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public record class_1299<T extends class_1297>(class_1311 spawnGroup, class_4048 dimensions, int trackRange, int updateRate,
        class_5321<class_1299<?>> key, class_4049<T> factory) {
    public static final class_1299<class_1657> PLAYER = vanilla("player", new class_4048(0.6f, 1.8f, 1.62f));
    public static final class_1299<class_1642> ZOMBIE = vanilla("zombie", class_4048.method_18385(0.6f, 1.95f));
    public static final class_1299<class_1542> ITEM = vanilla("item", class_4048.method_18385(0.25f, 0.25f));

    static {
        FabricDefaultAttributeRegistry.register(PLAYER, new class_5132.class_5133().method_26868(class_5134.field_23716, 20.0));
        FabricDefaultAttributeRegistry.register(ZOMBIE, class_1642.method_26940());
    }

    /**
     * Every vanilla type here has a null factory and the MISC group; Minecraft's zombie belongs to
     * MONSTER.
     */
    static <T extends class_1297> class_1299<T> vanilla(String name, class_4048 dimensions) {
        return new class_1299<>(class_1311.field_17715, dimensions, 8, 3,
            class_5321.method_29179(class_7924.field_41266, class_2960.method_60655("minecraft", name)), null);
    }

    public class_4048 method_18386() { return dimensions; }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
