// Stand-in for Minecraft's Registries (class_7923): the registries the mod fills.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_3414> field_41172 = new class_2378<>(class_2960.method_60655("minecraft", "sound_event"));
    public static final class_7922<class_1299<?>> field_41177 = new class_7922<>(class_7924.field_41266.value());
    public static final class_7922<class_1792> field_41178 = new class_7922<>(class_7924.field_41197.value());
}
