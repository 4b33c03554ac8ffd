// Stand-in for Minecraft's ItemGroups (class_7706): the COMBAT and TOOLS creative tabs.
package net.minecraft;

public class class_7706 {
    public static final class_5321<class_1761> field_40202 = of("combat");
    public static final class_5321<class_1761> field_41060 = of("tools_and_utilities");

    static class_5321<class_1761> of(String name) {
        return new class_5321<>(class_2960.method_60655("minecraft", "item_group"), class_2960.method_60655("minecraft", name));
    }
}
