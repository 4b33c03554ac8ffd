// Stand-in for Minecraft's EntityNavigation (class_1408): walks straight to within a block of an entity, no pathfinding.
package net.minecraft;

public class class_1408 {
    final class_1308 mob;
    class_1297 goal;
    double speed;

    public class_1408(class_1308 mob) { this.mob = mob; }

    public boolean method_6335(class_1297 entity, double speed) {
        goal = entity;
        this.speed = speed;
        return true;
    }

    void tick() {
        if (goal == null) return;
        double dx = goal.x - mob.x, dy = goal.y - mob.y, dz = goal.z - mob.z;
        double distance = Math.sqrt(mob.method_5858(goal));
        // The mob moves straight through blocks, unlike Minecraft's path-following navigation.
        double step = Math.min(distance - 1, speed * mob.getAttributeValue(class_5134.field_23719));
        if (step <= 0) goal = null;
        else mob.method_5814(mob.x + dx / distance * step, mob.y + dy / distance * step, mob.z + dz / distance * step);
    }
}
