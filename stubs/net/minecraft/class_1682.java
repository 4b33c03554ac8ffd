// Stand-in for Minecraft's ThrownEntity (class_1682): falls by its gravity each tick.
package net.minecraft;

public class class_1682 extends class_1676 {
    protected class_1682(class_1299<? extends class_1682> type, class_1937 world) { super(type, world); }

    protected double method_7490() { return 0.03; }

    @Override
    public void method_5773() {
        super.method_5773();
        velocity = new class_243(velocity.field_1352, velocity.field_1351 - method_7490(), velocity.field_1350);
    }
}
