// Stand-in for Minecraft's DamageSource (class_1282): its type, source and attacker.
package net.minecraft;

public record class_1282(class_5321<class_8110> type, class_1297 source, class_1297 attacker) {}
