// Stand-in for Minecraft's ParticleTypes (class_2398): the particles the mod shows, named by field.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11205 = new class_2400("field_11205");
    public static final class_2400 field_11207 = new class_2400("field_11207");
    public static final class_2400 field_22246 = new class_2400("field_22246");
    public static final class_2400 field_23114 = new class_2400("field_23114");
}
