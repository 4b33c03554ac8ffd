// Stand-in for Minecraft's EntityRenderer (class_897, client); it draws nothing.
package net.minecraft;

public class class_897<T extends class_1297> {}
