// Stand-in for Minecraft's WitherSkullEntity (class_1687).
package net.minecraft;

public class class_1687 extends class_1668 {
    public class_1687(class_1299<? extends class_1687> type, class_1937 world) { super(type, world); }

    /**
     * Always false here; Minecraft reads a tracked charged flag.
     */
    public boolean method_7503() { return false; }
}
