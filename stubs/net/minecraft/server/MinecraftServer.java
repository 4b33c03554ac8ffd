// Stand-in for Minecraft's MinecraftServer: one server world and its player manager.
package net.minecraft.server;

import net.minecraft.class_3218;
import net.minecraft.class_3324;

public class MinecraftServer {
    final class_3324 playerManager;

    public MinecraftServer(class_3218 world) { playerManager = new class_3324(world); }

    public class_3324 method_3760() { return playerManager; }
}
