// Stand-in for Minecraft's MobEntity (class_1308): goals and targets run each server tick, navigation, baby flag, drop chances.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1308 extends class_1309 {
    public final class_1355 field_6201 = new class_1355();
    public final class_1355 field_6185 = new class_1355();
    public final Map<class_1304, Float> dropChances = new EnumMap<>(class_1304.class);
    final class_1408 navigation = new class_1408(this);
    class_1309 target;
    boolean baby;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        if (!world.field_9236) method_5959();
    }

    protected void method_5959() {}

    @Override
    public void method_5773() {
        super.method_5773();
        if (!world.field_9236) {
            field_6185.tick();
            field_6201.tick();
            navigation.tick();
        }
    }

    public class_1309 method_5968() { return target; }

    public void method_5980(class_1309 target) { this.target = target; }

    public class_1408 method_5942() { return navigation; }

    public void method_7217(boolean baby) { this.baby = baby; }

    public boolean method_6109() { return baby; }

    public void method_5946(class_1304 slot, float chance) { dropChances.put(slot, chance); }

    /**
     * Deals only the attack damage attribute; Minecraft's tryAttack also adds weapon enchantment
     * damage and knockback.
     */
    public boolean method_6121(class_3218 world, class_1297 target) {
        return target instanceof class_1309 living && living.method_64397(world,
            new class_1282(class_8111.MOB_ATTACK, this, this), (float) getAttributeValue(class_5134.field_23721));
    }
}
