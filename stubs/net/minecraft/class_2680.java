// Stand-in for Minecraft's BlockState (class_2680): a named block; "air" is air.
package net.minecraft;

public record class_2680(String name) {
    public static final class_2680 AIR = new class_2680("air");

    public boolean method_26215() { return name.equals("air"); }
}
