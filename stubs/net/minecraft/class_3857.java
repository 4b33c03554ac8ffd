// Stand-in for Minecraft's ThrownItemEntity (class_3857): a thrown entity that carries an item stack.
package net.minecraft;

public abstract class class_3857 extends class_1682 {
    class_1799 stack;

    /**
     * Leaves stack null, unlike Minecraft, which starts it as the default item's stack.
     */
    public class_3857(class_1299<? extends class_3857> type, class_1937 world) { super(type, world); }

    public class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world, class_1799 stack) {
        this(type, owner.x, owner.method_23320() - 0.1, owner.z, world, stack);
        method_7432(owner);
    }

    public class_3857(class_1299<? extends class_3857> type, double x, double y, double z, class_1937 world, class_1799 stack) {
        super(type, world);
        method_5814(x, y, z);
        this.stack = stack;
    }

    protected abstract class_1792 method_16942();
}
