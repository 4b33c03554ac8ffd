// Stand-in for Minecraft's Goal (class_1352); a goal that never starts unless it says so.
package net.minecraft;

import java.util.EnumSet;

public abstract class class_1352 {
    int priority;
    boolean running;
    final EnumSet<class_4134> controls = EnumSet.noneOf(class_4134.class);

    /** Control: the one the mod claims, MOVE. */
    public enum class_4134 { field_18405 }

    public void method_6265(EnumSet<class_4134> controls) { this.controls.addAll(controls); }

    public boolean method_6264() { return false; }

    public boolean method_6266() { return method_6264(); }

    public void method_6269() {}

    public void method_6268() {}

    void stop() {}
}
