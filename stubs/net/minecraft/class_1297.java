// Stand-in for Minecraft's Entity (class_1297): world, position, velocity, rotation, size from its type, age and removal.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    final class_1299<?> type;
    class_1937 world;
    double x, y, z;
    float yaw, pitch;
    class_243 velocity = new class_243(0, 0, 0);
    boolean removed;
    final UUID uuid = UUID.randomUUID();
    public int field_6012;
    public final class_5819 field_5974 = new class_5819();

    public class_1297(class_1299<?> type, class_1937 world) { this.type = type; this.world = world; }

    public class_1299<?> method_5864() { return type; }

    public class_1937 method_37908() { return world; }

    public UUID method_5667() { return uuid; }

    public double method_23317() { return x; }

    public double method_23318() { return y; }

    public double method_23321() { return z; }

    public double method_23320() { return y + type.dimensions().eyeHeight(); }

    public double method_23323(double heightScale) { return y + method_17682() * heightScale; }

    public float method_17681() { return type.dimensions().width(); }

    public float method_17682() { return type.dimensions().height(); }

    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }

    public class_243 method_18798() { return velocity; }

    public void method_36456(float yaw) { this.yaw = yaw; }

    public void method_36457(float pitch) { this.pitch = pitch; }

    public class_243 method_5720() {
        double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public double method_5858(class_1297 other) {
        double dx = other.x - x, dy = other.y - y, dz = other.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public float method_5739(class_1297 other) { return (float) Math.sqrt(method_5858(other)); }

    public boolean method_5805() { return !removed; }

    public boolean method_31481() { return removed; }

    public void method_31472() { removed = true; }

    /**
     * Only the age counter advances here; Minecraft's Entity tick runs its full base tick.
     */
    public void method_5773() { field_6012++; }

    /**
     * Both NBT hooks are empty here, while in Minecraft's Entity they are abstract and each
     * subclass must write them.
     */
    protected void method_5652(class_2487 nbt) {}

    protected void method_5749(class_2487 nbt) {}

    boolean contains(double px, double py, double pz, double margin) {
        double half = method_17681() / 2.0 + margin;
        return Math.abs(px - x) <= half && Math.abs(pz - z) <= half && py >= y - margin && py <= y + method_17682() + margin;
    }
}
