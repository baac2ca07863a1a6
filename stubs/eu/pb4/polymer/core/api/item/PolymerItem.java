// Stand-in for Polymer's server-side item: what clients are sent in its place.
package eu.pb4.polymer.core.api.item;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

public interface PolymerItem {
    class_1792 getPolymerItem(class_1799 itemStack, class_3222 player);

    int getPolymerCustomModelData(class_1799 itemStack, class_3222 player);
}
