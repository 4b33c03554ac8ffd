// Stand-in for Minecraft's Items (class_1802): the netherite gear the mod hands out.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_22022 = of("netherite_sword");
    public static final class_1792 field_22027 = of("netherite_helmet");
    public static final class_1792 field_22028 = of("netherite_chestplate");
    public static final class_1792 field_22029 = of("netherite_leggings");
    public static final class_1792 field_22030 = of("netherite_boots");

    /**
     * Only a key and max count 1 are set; Minecraft's items also carry durability.
     */
    static class_1792 of(String name) {
        return new class_1792(new class_1792.class_1793().method_7889(1)
            .method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", name))));
    }
}
