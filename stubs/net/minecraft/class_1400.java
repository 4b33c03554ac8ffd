// Stand-in for Minecraft's ActiveTargetGoal (class_1400): targets the nearest live entity of a class in follow range that the mob may target.
package net.minecraft;

public class class_1400<T extends class_1309> extends class_1352 {
    final class_1308 mob;
    final Class<T> targetClass;
    class_1309 found;

    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) { this.mob = mob; this.targetClass = targetClass; }

    @Override
    public boolean method_6264() {
        if (mob.target != null && mob.method_18395(mob.target)) return false;
        double range = mob.getAttributeValue(class_5134.FOLLOW_RANGE);
        found = null;
        for (class_1297 entity : mob.world.entities) {
            if (entity != mob && targetClass.isInstance(entity) && mob.method_18395((class_1309) entity)
                    && mob.method_5858(entity) <= range * range && (found == null || mob.method_5858(entity) < mob.method_5858(found))) {
                found = (class_1309) entity;
            }
        }
        return found != null;
    }

    @Override
    public void method_6269() { mob.target = found; }
}
