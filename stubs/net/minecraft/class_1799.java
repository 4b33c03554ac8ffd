// Stand-in for Minecraft's ItemStack (class_1799): an item and a count; empty at 0.
package net.minecraft;

public class class_1799 {
    public static final class_1799 EMPTY = new class_1799(null, 0);
    final class_1792 item;
    int count;

    public class_1799(class_1792 item) { this(item, 1); }

    public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }

    public void method_7934(int amount) { count -= amount; }

    public int method_7947() { return method_7960() ? 0 : count; }

    public boolean method_7960() { return item == null || count <= 0; }

    /**
     * Gives null for EMPTY, where Minecraft's getItem gives air.
     */
    public class_1792 method_7909() { return item; }

    public int method_7914() { return item.maxCount; }
}
