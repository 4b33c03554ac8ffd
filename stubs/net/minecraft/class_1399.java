// Stand-in for Minecraft's RevengeGoal (class_1399): targets the last attacker when the mob may target it.
package net.minecraft;

public class class_1399 extends class_1352 {
    final class_1314 mob;

    public class_1399(class_1314 mob, Class<?>... noRevengeTypes) { this.mob = mob; }

    @Override
    public boolean method_6264() { return mob.attacker != null && mob.attacker != mob.target && mob.method_18395(mob.attacker); }

    @Override
    public void method_6269() { mob.target = mob.attacker; }
}
