// Stand-in for Minecraft's server player: holds at most one status effect instance per effect.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_3222 extends class_1297 {
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();

    public boolean method_6092(class_1293 effect) {
        effects.put(effect.effect(), effect);
        return true;
    }

    public Collection<class_1293> activeEffects() {
        return effects.values();
    }
}
