// Stand-in for Minecraft's Formatting (class_124): RED, DARK_PURPLE, GOLD, GRAY.
package net.minecraft;

public enum class_124 { field_1061, field_1064, field_1065, field_1080 }
