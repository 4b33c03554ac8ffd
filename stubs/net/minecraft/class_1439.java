// Stand-in for Minecraft's IronGolemEntity (class_1439): a player-created golem never targets a player.
package net.minecraft;

public class class_1439 extends class_1314 {
    boolean playerCreated;

    /**
     * No goals are set here; Minecraft's iron golem adds attack, wander and targeting goals.
     */
    public class_1439(class_1299<? extends class_1439> type, class_1937 world) { super(type, world); }

    public static class_5132.class_5133 method_26886() {
        return new class_5132.class_5133().method_26868(class_5134.field_23716, 100.0).method_26868(class_5134.FOLLOW_RANGE, 16.0)
            .method_26868(class_5134.field_23719, 0.25).method_26868(class_5134.field_23718, 1.0).method_26868(class_5134.field_23721, 15.0);
    }

    public void method_6499(boolean playerCreated) { this.playerCreated = playerCreated; }

    public boolean method_6496() { return playerCreated; }

    @Override
    public boolean method_18395(class_1309 target) {
        return !(playerCreated && target instanceof class_1657) && super.method_18395(target);
    }
}
