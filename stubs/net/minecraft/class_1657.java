// Stand-in for Minecraft's PlayerEntity (class_1657): abilities, an inventory whose slot 0 is the main hand, and dropping items.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    final class_1656 abilities = new class_1656();
    final class_1661 inventory = new class_1661();

    protected class_1657(class_1937 world) { super(class_1299.PLAYER, world); }

    public class_1656 method_31549() { return abilities; }

    public class_1661 method_31548() { return inventory; }

    @Override
    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.MAIN_HAND ? inventory.main[0] : super.method_5998(hand); }

    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        class_1542 item = new class_1542(world, x, y, z, stack);
        world.method_8649(item);
        return item;
    }
}
