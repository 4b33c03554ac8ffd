// Stand-in for Minecraft's DamageTypes (class_8111): THROWN, MAGIC, and MOB_ATTACK for the stand-in melee.
package net.minecraft;

public class class_8111 {
    public static final class_5321<class_8110> field_42328 = of("thrown");
    public static final class_5321<class_8110> field_42349 = of("magic");
    public static final class_5321<class_8110> MOB_ATTACK = of("mob_attack");

    static class_5321<class_8110> of(String name) {
        return new class_5321<>(class_2960.method_60655("minecraft", "damage_type"), class_2960.method_60655("minecraft", name));
    }
}
