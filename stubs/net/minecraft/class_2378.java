// Stand-in for Minecraft's registry of values under identifiers; the server provides the real one.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class class_2378<T> {
    private final Map<class_2960, T> values = new LinkedHashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        // A repeated id overwrites the earlier value here, whereas Minecraft's registry throws on
        // a duplicate key.
        registry.values.put(id, value);
        return value;
    }

    public class_2960 method_10221(T value) {
        for (Map.Entry<class_2960, T> entry : values.entrySet()) {
            if (entry.getValue() == value) return entry.getKey();
        }
        return null;
    }

    public Optional<T> method_55841(class_2960 id) {
        return Optional.ofNullable(values.get(id));
    }
}
