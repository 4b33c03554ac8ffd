// Stand-in for Minecraft's ProjectileEntity (class_1676): owner, straight moves, and collisions handed to onCollision.
package net.minecraft;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class class_1676 extends class_1297 {
    class_1297 owner;
    boolean leftOwner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) { super(type, world); }

    public void method_7432(class_1297 owner) { this.owner = owner; }

    public class_1297 method_24921() { return owner; }

    protected void method_7488(class_239 hitResult) {
        if (hitResult instanceof class_3966 entityHit) method_7454(entityHit);
    }

    protected void method_7454(class_3966 entityHitResult) {}

    @Override
    public void method_5773() {
        super.method_5773();
        Set<class_1297> hit = new HashSet<>();
        List<class_1297> entities = List.copyOf(world.entities);
        for (int i = 0; i <= 10; i++) {
            double px = x + velocity.field_1352 * i / 10, py = y + velocity.field_1351 * i / 10, pz = z + velocity.field_1350 * i / 10;
            for (class_1297 entity : entities) {
                // Only living entities can be hit here; Minecraft asks each entity's canHit
                // instead.
                if (!removed && entity instanceof class_1309 && entity.method_5805() && (leftOwner || entity != owner)
                        && entity.contains(px, py, pz, method_17681() / 2.0) && hit.add(entity)) {
                    method_7488(new class_3966(entity));
                }
            }
        }
        method_5814(x + velocity.field_1352, y + velocity.field_1351, z + velocity.field_1350);
        leftOwner |= owner == null || !owner.contains(x, y, z, method_17681() / 2.0);
        class_2338 pos = new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
        // Any block that is not air counts as a hit, given as a bare block hit result.
        if (!removed && !world.method_8320(pos).method_26215()) method_7488(new class_3965());
    }
}
