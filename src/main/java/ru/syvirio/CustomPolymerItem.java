/*
 * Defines a relic item that clients see through a requested resource-pack model: the constructor
 * asks Polymer for a model under the mod namespace, and the two Polymer hooks hand back that
 * model's item and custom model data. When method_7888 runs on the server for a player, every 64th
 * server tick it finds the stack's registry id in the config relic list and applies each listed
 * effect. The tooltip hook adds a translation key for matching relics. Both paths re-read
 * ServerRelics.CONFIG on every call, so they follow the loaded list.
 */
package ru.syvirio;

import eu.pb4.polymer.core.api.item.PolymerItem;
import eu.pb4.polymer.resourcepack.api.PolymerModelData;
import eu.pb4.polymer.resourcepack.api.PolymerResourcePackUtils;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

public class CustomPolymerItem extends class_1792 implements PolymerItem {
    private final PolymerModelData model;

    public CustomPolymerItem(class_1792 item, String texture) {
        // The item argument is not the base here; it is only used for the model request below.
        super(new class_1792.class_1793().method_7889(1));

        // The model id is serverrelics:item/<texture>, so texture speed_feather gives
        // serverrelics:item/speed_feather; requestModel binds it to the passed item.
        model = PolymerResourcePackUtils.requestModel(item, class_2960.method_60655(ServerRelics.MOD_ID, "item/" + texture));
    }

    @Override
    public class_1792 getPolymerItem(class_1799 itemStack, @Nullable class_3222 serverPlayerEntity) {
        // Every stack and player gets the same item, the one the model was requested on.
        return model.item();
    }

    @Override
    public int getPolymerCustomModelData(class_1799 itemStack, @Nullable class_3222 player) {
        // Pairs with model.item() so the client can pick this relic's model.
        return model.value();
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        super.method_7888(stack, world, entity, slot, selected);

        // Effects apply only on the server side, and only to server players.
        if (!world.field_9236 && entity instanceof class_3222 player) {
            // Effects are refreshed only once every 64 server ticks
            if (Objects.requireNonNull(world.method_8503()).method_3780() % 64 != 0) return;
            // The registry id of the stack's item, compared below with each configured relic
            // string.
            class_2960 itemId = class_7923.field_41178.method_10221(stack.method_7909());

            for (RelicsConfigModal.Relic relic : ServerRelics.CONFIG.relics()) {
                // The config string is parsed on every pass; a duplicate entry for the same item
                // applies its effects again.
                if (class_2960.method_60654(relic.item).equals(itemId)) {
                    for (Map.Entry<String, Integer> entry : relic.effects.entrySet()) {

                        // Unknown effect names give null and are skipped, so one bad entry does
                        // not stop the others.
                        class_1293 effectInstance = getEffect(entry.getKey(), entry.getValue());
                        if (effectInstance != null) {
                            // The 300 passed in getEffect is larger than the 64-tick gap between
                            // refreshes.
                            player.method_6092(effectInstance);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        class_2960 itemId = class_7923.field_41178.method_10221(stack.method_7909());

        for (RelicsConfigModal.Relic relic : ServerRelics.CONFIG.relics()) {
            if (class_2960.method_60654(relic.item).equals(itemId)) {
                // Adds one line per matching entry, keyed by the id path only, e.g.
                // tooltip.custom.speed_feather.
                tooltip.add(class_2561.method_43471("tooltip.custom." + itemId.method_12832()));
            }
        }

        // Lines from the super call come after the relic line.
        super.method_7851(stack, context, tooltip, type);
    }

    private static class_1293 getEffect(String effectName, int level) {
        // Returns null when the registry has no entry for the name; level is passed on unchanged.
        return class_7923.field_41174
                .method_55841(class_2960.method_60654(effectName))
                .map(effect -> new class_1293(effect, 300, level, false, false))
                .orElse(null);
    }
}
