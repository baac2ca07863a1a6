/*
 * Checks the relics config's round trip through config/relics-config.json5: a missing file is
 * written with the model's defaults, a hand-edited file is read back entry for entry, and setting
 * the list writes it to disk. Each test starts and ends with the file deleted, so every
 * createAndLoad begins from a disk state the test controls.
 */
package ru.syvirio;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RelicsConfigTest {
    private static final Path FILE = Path.of("config", "relics-config.json5");

    @BeforeEach
    @AfterEach
    void removeFile() throws IOException {
        // Deleting both before and after each test keeps a file left by one test, or by an aborted
        // run, from being read by the next.
        Files.deleteIfExists(FILE);
    }

    private static List<Map.Entry<String, Map<String, Integer>>> entries(List<RelicsConfigModal.Relic> relics) {
        // Reduces each relic to its item id and effects map, so the assertions compare content
        // rather than relic object identity.
        return relics.stream().map(relic -> Map.entry(relic.item, relic.effects)).toList();
    }

    @Test
    void missingFileGetsTheSevenDefaults() {
        // With no file present, this first load has to write the defaults.
        RelicsConfig.createAndLoad();

        assertTrue(Files.exists(FILE));
        // The second load reads back the file just written; the empty consumer goes through the
        // overload that takes Jankson builder options.
        List<RelicsConfigModal.Relic> read = RelicsConfig.createAndLoad(builder -> {}).relics();
        assertEquals(7, read.size());
        assertEquals(entries(new RelicsConfigModal().relics), entries(read));
    }

    @Test
    void editedFileIsReadAsWritten() throws IOException {
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, """
                { "relics": [
                    { "item": "serverrelics:water_core", "effects": { "water_breathing": 2, "speed": 1 } },
                    { "item": "minecraft:stick", "effects": { "luck": 0 } }
                ] }
                """);

        // Only the two listed relics may come back, so the file's list replaces the seven defaults
        // rather than adding to them.
        assertEquals(List.of(Map.entry("serverrelics:water_core", Map.of("water_breathing", 2, "speed", 1)),
                Map.entry("minecraft:stick", Map.of("luck", 0))), entries(RelicsConfig.createAndLoad().relics()));
    }

    @Test
    void settingTheListSavesIt() {
        // The setter has to save by itself, because the next createAndLoad reads only the file.
        RelicsConfig.createAndLoad().relics(List.of(new RelicsConfigModal.Relic("serverrelics:health_sphere", Map.of("health_boost", 4))));

        assertEquals(List.of(Map.entry("serverrelics:health_sphere", Map.of("health_boost", 4))),
                entries(RelicsConfig.createAndLoad().relics()));
    }
}
