// Stand-in for Minecraft's PlayerInventory (class_1661): 36 slots; slot 0 is the main hand.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    public final class_1799[] main = new class_1799[36];

    public class_1661() { Arrays.fill(main, class_1799.EMPTY); }

    public boolean method_7394(class_1799 stack) {
        int before = stack.count;
        for (class_1799 slot : main) {
            if (!slot.method_7960() && slot.item == stack.item) {
                int moved = Math.min(stack.count, slot.method_7914() - slot.count);
                slot.count += moved;
                stack.count -= moved;
            }
        }
        // The whole remainder goes into one empty slot, even above max count; Minecraft splits it
        // by max stack size.
        for (int i = 0; i < main.length && stack.count > 0; i++) {
            if (main[i].method_7960()) {
                main[i] = new class_1799(stack.item, stack.count);
                stack.count = 0;
            }
        }
        return stack.count < before;
    }
}
