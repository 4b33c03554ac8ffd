// Stand-in for Minecraft's ZombieEntity (class_1642): a hostile mob that hunts players.
package net.minecraft;

public class class_1642 extends class_1588 {
    public class_1642(class_1299<? extends class_1642> type, class_1937 world) { super(type, world); }

    public static class_5132.class_5133 method_26940() {
        return new class_5132.class_5133().method_26868(class_5134.field_23716, 20.0).method_26868(class_5134.FOLLOW_RANGE, 35.0)
            .method_26868(class_5134.field_23719, 0.23).method_26868(class_5134.field_23721, 3.0).method_26868(class_5134.field_23724, 2.0);
    }

    /**
     * Minecraft's zombie also wanders and targets villagers, iron golems and turtles, but this
     * stub does not.
     */
    @Override
    protected void method_5959() {
        field_6201.method_6277(2, new class_1366(this, 1.0, false));
        field_6185.method_6277(1, new class_1399(this));
        field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    protected boolean method_7216() { return true; }

    public boolean method_7209() { return true; }
}
