// Stand-in for Minecraft's EntityAttributes (class_5134), with FOLLOW_RANGE for the stand-in targeting.
package net.minecraft;

public class class_5134 {
    public static final class_6880<class_1320> field_23716 = new class_6880<>("max_health");
    public static final class_6880<class_1320> field_23718 = new class_6880<>("knockback_resistance");
    public static final class_6880<class_1320> field_23719 = new class_6880<>("movement_speed");
    public static final class_6880<class_1320> field_23721 = new class_6880<>("attack_damage");
    public static final class_6880<class_1320> field_23724 = new class_6880<>("armor");
    public static final class_6880<class_1320> field_23725 = new class_6880<>("armor_toughness");
    /**
     * Minecraft names this field field_23717, so code using FOLLOW_RANGE binds only to this stub.
     */
    public static final class_6880<class_1320> FOLLOW_RANGE = new class_6880<>("follow_range");
}
