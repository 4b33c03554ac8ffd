// Stand-in for Minecraft's Registry (class_2378): entries by key and id, a second entry under one key refused.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    public final class_2960 id;
    public final Map<class_2960, T> entries = new LinkedHashMap<>();

    public class_2378(class_2960 id) { this.id = id; }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        return method_39197(registry, new class_5321<>(registry.id, id), entry);
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        if (registry.entries.putIfAbsent(key.value(), entry) != null) {
            throw new IllegalStateException("Adding duplicate key '" + key.value() + "' to registry " + registry.id);
        }
        return entry;
    }

    /**
     * A missing id gives null here, even in the defaulted subclass, where Minecraft returns the
     * default entry.
     */
    public T method_63535(class_2960 id) { return entries.get(id); }
}
