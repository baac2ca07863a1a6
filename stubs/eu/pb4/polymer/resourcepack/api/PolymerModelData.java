// Stand-in for Polymer's model data: the base item and the custom model data clients get.
package eu.pb4.polymer.resourcepack.api;

import net.minecraft.class_1792;

public record PolymerModelData(class_1792 item, int value) {
}
