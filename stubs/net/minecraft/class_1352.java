// Stand-in for Minecraft's Goal (class_1352); a goal that never starts unless it says so.
package net.minecraft;

public abstract class class_1352 {
    int priority;
    boolean running;

    public boolean method_6264() { return false; }

    public boolean method_6266() { return method_6264(); }

    public void method_6269() {}

    public void method_6268() {}

    void stop() {}
}
