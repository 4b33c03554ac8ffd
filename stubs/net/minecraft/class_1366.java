// Stand-in for Minecraft's MeleeAttackGoal (class_1366): walks to the target and hits it every 20 ticks within reach.
package net.minecraft;

public class class_1366 extends class_1352 {
    final class_1314 mob;
    final double speed;
    int cooldown;

    public class_1366(class_1314 mob, double speed, boolean pauseWhenMobIdle) {
        this.mob = mob;
        this.speed = speed;
        method_6265(java.util.EnumSet.of(class_4134.field_18405));
    }

    @Override
    public boolean method_6264() { return mob.target != null && mob.target.method_5805(); }

    @Override
    void stop() { mob.navigation.goal = null; }

    @Override
    public void method_6268() {
        class_1309 target = mob.target;
        mob.navigation.method_6335(target, speed);
        double reach = mob.method_17681() * 2.0 + target.method_17681();
        // Reach is measured between feet positions here; Minecraft checks it against bounding
        // boxes.
        if (--cooldown <= 0 && mob.method_5858(target) <= reach * reach) {
            cooldown = 20;
            mob.method_6121((class_3218) mob.world, target);
        }
    }
}
