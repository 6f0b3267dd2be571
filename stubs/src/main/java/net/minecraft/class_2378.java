// Stand-in for the game's Registry (class_2378): entries by id.
package net.minecraft;

import java.util.Map;

public interface class_2378<T> {
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.entries().put(id, entry);
        return entry;
    }

    Map<class_2960, T> entries();
}
