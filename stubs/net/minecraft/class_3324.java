// Stand-in for Minecraft's PlayerManager (class_3324): finds a player in the server world by UUID.
package net.minecraft;

import java.util.UUID;

public class class_3324 {
    final class_3218 world;

    public class_3324(class_3218 world) { this.world = world; }

    public class_3222 method_14602(UUID uuid) {
        for (class_1297 entity : world.entities) {
            if (entity instanceof class_3222 player && entity.uuid.equals(uuid)) return player;
        }
        return null;
    }
}
