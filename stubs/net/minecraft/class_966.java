// Stand-in for Minecraft's WitherSkullEntityRenderer (class_966, client); it draws nothing.
package net.minecraft;

public class class_966 extends class_897<class_1687> {
    public class_966(class_5617.class_5618 context) {}
}
