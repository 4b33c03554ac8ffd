// Stand-in for Minecraft's LivingEntity (class_1309): attributes from its type, health, damage, attacker, equipment.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public class class_1309 extends class_1297 {
    final Map<class_6880<class_1320>, Double> attributes;
    final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    float health;
    class_1309 attacker;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132.class_5133 builder = FabricDefaultAttributeRegistry.BUILDERS.get(type);
        if (builder == null) throw new IllegalArgumentException("No attributes for " + type.key().value());
        attributes = new HashMap<>(builder.values);
        health = method_6063();
    }

    /**
     * A missing attribute reads as 0 here; Minecraft throws IllegalArgumentException for an
     * attribute the entity lacks.
     */
    public double getAttributeValue(class_6880<class_1320> attribute) { return attributes.getOrDefault(attribute, 0.0); }

    public float method_6032() { return health; }

    public float method_6063() { return (float) getAttributeValue(class_5134.field_23716); }

    @Override
    public boolean method_5805() { return super.method_5805() && health > 0; }

    /**
     * Takes off the full amount, with no armor, invulnerability time or death handling as in
     * Minecraft.
     */
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        if (!method_5805()) return false;
        health = Math.max(0, health - amount);
        if (source.attacker() instanceof class_1309 living) attacker = living;
        return true;
    }

    public class_1309 method_6065() { return attacker; }

    public boolean method_18395(class_1309 target) { return target.method_5805(); }

    public boolean method_6082(double x, double y, double z, boolean particleEffects) {
        method_5814(x, y, z);
        return true;
    }

    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }

    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.EMPTY); }

    public class_1799 method_5998(class_1268 hand) { return method_6118(hand == class_1268.MAIN_HAND ? class_1304.field_6173 : class_1304.OFFHAND); }
}
