/*
 * Mod entry point that adds the mod's assets to Polymer's resource pack, marks the pack as
 * required, then registers one CustomPolymerItem for each configured relic.
 */
package ru.syvirio;

import com.mojang.logging.LogUtils;

import eu.pb4.polymer.resourcepack.api.PolymerResourcePackUtils;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.slf4j.Logger;

public class ServerRelics implements ModInitializer {
    public static final String MOD_ID = "serverrelics";
    /**
     * Loaded during static initialization, so the config is read before onInitialize and shared
     * with CustomPolymerItem.
     */
    public static final RelicsConfig CONFIG = RelicsConfig.createAndLoad();
    public static final Logger LOGGER = LogUtils.getLogger();

    private static void registerRelics() {
        for (RelicsConfigModal.Relic relic : CONFIG.relics()) {
            class_2960 id = class_2960.method_60654(relic.item);
            // The texture name is the id path, so serverrelics:speed_feather uses speed_feather;
            // field_8397 is the item the model is requested on.
            class_1792 item = new CustomPolymerItem(class_1802.field_8397, id.method_12832());
            // Registered under the full configured id, so its namespace can differ from MOD_ID.
            class_2378.method_10230(class_7923.field_41178, id, item);
            LOGGER.info("Registered relic: {}", id);
        }
    }

    @Override
    public void onInitialize() {
        PolymerResourcePackUtils.addModAssets(ServerRelics.MOD_ID);
        PolymerResourcePackUtils.markAsRequired();
        registerRelics();
    }
}
