// Stand-in for Minecraft's ExplosiveProjectileEntity (class_1668): its velocity is scaled by its drag each tick.
package net.minecraft;

public class class_1668 extends class_1676 {
    protected class_1668(class_1299<? extends class_1668> type, class_1937 world) { super(type, world); }

    protected float method_7466() { return 0.95f; }

    @Override
    public void method_5773() {
        super.method_5773();
        double drag = method_7466();
        velocity = new class_243(velocity.field_1352 * drag, velocity.field_1351 * drag, velocity.field_1350 * drag);
    }
}
