/*
 * Config model for the relic list: each entry pairs an item id string with a map from effect name
 * to level.
 */
package ru.syvirio;

import io.wispforest.owo.config.annotation.Config;

import java.util.List;
import java.util.Map;

@Config(name = "relics-config", wrapperName = "RelicsConfig")
public class RelicsConfigModal {
    /**
     * Defaults when the file has none; these ids decide which items ServerRelics registers and
     * which effects CustomPolymerItem applies, e.g. miners_pickaxe gets haste at 1 and glowing at
     * 0.
     */
    public List<Relic> relics = List.of(
            new Relic(
                    "serverrelics:speed_feather",
                    Map.of("speed", 0)
            ),
            new Relic(
                "serverrelics:fire_powder",
                Map.of("fire_resistance", 0)
            ),
            new Relic(
                "serverrelics:miners_pickaxe",
                Map.of("haste", 1, "glowing", 0)
            ),
            new Relic(
                "serverrelics:water_core",
                Map.of("water_breathing", 0)
            ),
            new Relic(
                "serverrelics:eye_of_nocturne",
                Map.of("night_vision", 0)
            ),
            new Relic(
                "serverrelics:amulet_of_lightness",
                Map.of("jump_boost", 0)
            ),
            new Relic(
                    "serverrelics:health_sphere",
                    Map.of("health_boost", 0)
            )
    );

    public static class Relic {
        public String item;
        public Map<String, Integer> effects;

        public Relic(String item, Map<String, Integer> effects) {
            this.item = item;
            this.effects = effects;
        }

        /**
         * A no-argument constructor lets deserialization create an entry and then fill the public
         * fields.
         */
        public Relic() {}
    }
}
