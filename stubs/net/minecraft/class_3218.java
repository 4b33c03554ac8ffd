// Stand-in for Minecraft's ServerWorld (class_3218): a server-side world with its server.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    final MinecraftServer server = new MinecraftServer(this);

    public class_3218() { super(false); }

    public MinecraftServer method_8503() { return server; }

    /**
     * Returns count, unlike Minecraft, which returns how many players were sent the particles.
     */
    public <T extends class_2394> int method_65096(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        effects.add(new Effect(particle, x, y, z, count));
        return count;
    }
}
