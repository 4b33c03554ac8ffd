// Stand-in for Minecraft's SoundEvents (class_3417): the vanilla sounds the mod plays, named by field.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_15016 = of("field_15016");
    public static final class_3414 field_15197 = of("field_15197");
    public static final class_3414 field_21077 = of("field_21077");

    static class_3414 of(String name) { return class_3414.method_47908(class_2960.method_60655("minecraft", name)); }
}
