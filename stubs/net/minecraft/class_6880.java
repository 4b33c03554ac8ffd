// Stand-in for Minecraft's RegistryEntry (class_6880): an entry by its id.
package net.minecraft;

public record class_6880<T>(String id) {}
