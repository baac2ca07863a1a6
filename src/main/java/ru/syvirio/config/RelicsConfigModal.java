/*
 * Describes the relic configuration as a list of entries, each tying an item name and a
 * custom_data string to a map from effect names to integers. The field initializer supplies seven
 * default entries, used when no stored value replaces them. RelicsConfig reads and writes this
 * list through its relics option.
 */
package ru.syvirio.config;

@io.wispforest.owo.config.annotation.Config(name = "relics-config", wrapperName = "RelicsConfig")
@SuppressWarnings("unused")
public class RelicsConfigModal {
    /**
     * The defaults are built with List.of and Map.ofEntries, so the list and each effects map are
     * immutable. Adding or removing in place throws UnsupportedOperationException, so change them
     * by assigning a new collection.
     */
    public java.util.List<Relic> relics = java.util.List.of(
        new Relic(
            "feather",
            "SpeedFeather",
            java.util.Map.ofEntries(
                java.util.Map.entry(
                    "speed",
                    0
                )
            )
        ),
        new Relic(
                "blaze_powder",
                "FirePowder",
                java.util.Map.ofEntries(
                        java.util.Map.entry(
                                "fire_resistance",
                                0
                        )
                )
        ),
        new Relic(
                "netherite_pickaxe",
                "MinersPickaxe",
                java.util.Map.ofEntries(
                        java.util.Map.entry(
                                "haste",
                                1
                        ),
                        java.util.Map.entry(
                                "glowing",
                                0
                        )
                )
        ),
        new Relic(
                "heart_of_the_sea",
                "WaterCore",
                java.util.Map.ofEntries(
                        java.util.Map.entry(
                                "water_breathing",
                                0
                        )
                )
        ),
        new Relic(
                "lime_dye",
                "EyeOfNocturne",
                java.util.Map.ofEntries(
                        java.util.Map.entry(
                                "night_vision",
                                0
                        )
                )
        ),
        new Relic(
                "rabbit_foot",
                "AmuletOfLightness",
                java.util.Map.ofEntries(
                        java.util.Map.entry(
                                "jump_boost",
                                0
                        )
                )
        ),
        new Relic(
                "red_dye",
                "HealthSphere",
                java.util.Map.ofEntries(
                        java.util.Map.entry(
                                "health_boost",
                                0
                        )
                )
        )
    );

    public static class Relic {
        public String item;

        /**
         * The name stays snake_case because the field name is also the serialized key, so renaming
         * it changes the expected config entry.
         */
        public String custom_data;

        /**
         * Map.ofEntries rejects duplicate keys, so a default entry with a repeated effect name
         * would throw when the model is constructed.
         */
        public java.util.Map<String, Integer> effects;

        public Relic(String item, String custom_data, java.util.Map<String, Integer> effects) {
            this.item = item;
            this.custom_data = custom_data;
            this.effects = effects;
        }

        /**
         * This no-argument constructor leaves every field null, so a deserializer can create an
         * instance and then fill the public fields.
         */
        public Relic() {
        }
    }
}
