// Stand-in for Minecraft's World (class_1937): its entities, the blocks the host set, and the sounds and particles it played.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<Effect> effects = new ArrayList<>();

    public class_1937(boolean isClient) { field_9236 = isClient; }

    public boolean method_8649(class_1297 entity) {
        entity.world = this;
        return entities.add(entity);
    }

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2680.AIR); }

    /**
     * Always stores the state and returns true; Minecraft's setBlockState returns whether the
     * block changed.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) { blocks.put(pos, state); return true; }

    /**
     * Records the sound at its position and ignores the excluded player, category, volume and
     * pitch.
     */
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        effects.add(new Effect(sound, x, y, z, 1));
    }

    public class_8109 method_48963() { return new class_8109(); }

    public void tick() {
        for (class_1297 entity : List.copyOf(entities)) {
            if (entity.method_5805()) entity.method_5773();
        }
        entities.removeIf(entity -> !entity.method_5805());
    }

    public record Effect(Object what, double x, double y, double z, int count) {}
}
