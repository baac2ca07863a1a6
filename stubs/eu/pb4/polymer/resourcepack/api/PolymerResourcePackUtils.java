// Stand-in for Polymer's resource pack: the mods whose assets it holds, whether it is required, and
// a custom model data number of its own for each model of a base item.
package eu.pb4.polymer.resourcepack.api;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1792;
import net.minecraft.class_2960;

public class PolymerResourcePackUtils {
    private static final Map<class_1792, Map<class_2960, PolymerModelData>> MODELS = new HashMap<>();
    private static final Set<String> MOD_ASSETS = new LinkedHashSet<>();
    private static boolean required;

    public static PolymerModelData requestModel(class_1792 item, class_2960 modelId) {
        Map<class_2960, PolymerModelData> models = MODELS.computeIfAbsent(item, i -> new HashMap<>());
        return models.computeIfAbsent(modelId, id -> new PolymerModelData(item, models.size() + 1));
    }

    public static void addModAssets(String modId) {
        MOD_ASSETS.add(modId);
    }

    public static void markAsRequired() {
        required = true;
    }

    public static Set<String> modAssets() {
        return MOD_ASSETS;
    }

    public static boolean isRequired() {
        return required;
    }
}
