/*
 * Runs the ServerRelics initializer once for the whole class, then checks the registered items,
 * the effects a carried relic gives, its tooltip, and the base item and model data that clients
 * receive. The relic list is shared static state: start saves and extends it, and restore sets the
 * saved list back, which also rewrites the config file because setting the list saves it. carry
 * builds a fresh player and world on every call, so each result holds the effects of one tick
 * only.
 */
package ru.syvirio;

import eu.pb4.polymer.core.api.item.PolymerItem;
import eu.pb4.polymer.resourcepack.api.PolymerResourcePackUtils;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import static org.junit.jupiter.api.Assertions.*;

// Starts the mod as the server does, then lists speed_feather a second time, with an unknown effect.
class ServerRelicsTest {
    private static List<RelicsConfigModal.Relic> configured;

    @BeforeAll
    static void start() {
        new ServerRelics().onInitialize();
        // Kept so that restore can put the original list back.
        configured = ServerRelics.CONFIG.relics();
        // The added entry matters at carry and tooltip time: speed_feather then gets effects from
        // both of its entries and two tooltip lines, and the unknown effect name has to be skipped
        // without failing.
        ServerRelics.CONFIG.relics(Stream.concat(configured.stream(), Stream.of(new RelicsConfigModal.Relic(
                "serverrelics:speed_feather", Map.of("no_such_effect", 0, "strength", 2)))).toList());
    }

    @AfterAll
    static void restore() {
        ServerRelics.CONFIG.relics(configured);
    }

    private static class_1792 item(String id) {
        // Throws NoSuchElementException if no item is registered under the id.
        return class_7923.field_41178.method_55841(class_2960.method_60654(id)).orElseThrow();
    }

    /**
     * clientWorld picks the world's side and tick is the server's tick count; returning a Set
     * makes the comparison ignore the order in which effects were added.
     */
    private static Set<class_1293> carry(String id, boolean clientWorld, int tick) {
        class_3222 player = new class_3222();
        item(id).method_7888(new class_1799(item(id)), new class_1937(clientWorld, new MinecraftServer(tick)), player, 0, false);
        return Set.copyOf(player.activeEffects());
    }

    private static class_1293 effect(String name, int amplifier) {
        // Expected instances use 300 ticks with ambient and particles both false, because record
        // equality compares every field.
        return new class_1293(class_7923.field_41174.method_55841(class_2960.method_60654(name)).orElseThrow(), 300, amplifier, false, false);
    }

    @Test
    void startRegistersEachConfiguredRelic() {
        // Seven is the default count, read before start appended its entry.
        assertEquals(7, configured.size());
        for (RelicsConfigModal.Relic relic : configured) {
            assertInstanceOf(CustomPolymerItem.class, item(relic.item));
        }
        // Only this mod's assets go into the resource pack, and the pack is marked as required for
        // clients.
        assertEquals(Set.of(ServerRelics.MOD_ID), PolymerResourcePackUtils.modAssets());
        assertTrue(PolymerResourcePackUtils.isRequired());
    }

    @Test
    void carriedRelicGivesItsEffectsOnEvery64thServerTick() {
        // Tick 128 is 2 × 64, so the pickaxe gives haste at amplifier 1 and glowing at 0.
        assertEquals(Set.of(effect("haste", 1), effect("glowing", 0)), carry("serverrelics:miners_pickaxe", false, 128));
        // At tick 64, speed comes from the feather's own entry and strength 2 from the added one;
        // no_such_effect contributes nothing.
        assertEquals(Set.of(effect("speed", 0), effect("strength", 2)), carry("serverrelics:speed_feather", false, 64));
        // 129 is not a multiple of 64, so nothing is given.
        assertEquals(Set.of(), carry("serverrelics:miners_pickaxe", false, 129));
        // A client world gives nothing, even on a qualifying tick.
        assertEquals(Set.of(), carry("serverrelics:miners_pickaxe", true, 128));
        class_1792 pickaxe = item("serverrelics:miners_pickaxe");
        // A plain entity that is not a server player must be passed over without an exception; the
        // test fails only if this call throws.
        pickaxe.method_7888(new class_1799(pickaxe), new class_1937(false, new MinecraftServer(64)), new class_1297(), 0, false);
    }

    @Test
    void tooltipGetsOneLinePerMatchingEntry() {
        List<class_2561> tooltip = new ArrayList<>();
        class_1792 feather = item("serverrelics:speed_feather");
        feather.method_7851(new class_1799(feather), null, tooltip, null);

        class_2561 line = class_2561.method_43471("tooltip.custom.speed_feather");
        // Two equal lines, one for each config entry that names speed_feather.
        assertEquals(List.of(line, line), tooltip);
    }

    @Test
    void clientsGetTheBaseItemWithTheCustomModelDataOfTheirModel() {
        PolymerItem feather = (PolymerItem) item("serverrelics:speed_feather");
        PolymerItem core = (PolymerItem) item("serverrelics:water_core");
        class_1799 stack = new class_1799(item("serverrelics:speed_feather"));

        // Different relics are sent to clients as the same vanilla base item.
        assertSame(class_1802.field_8397, feather.getPolymerItem(stack, null));
        assertSame(class_1802.field_8397, core.getPolymerItem(stack, null));
        // They are told apart only by their custom model data.
        assertNotEquals(feather.getPolymerCustomModelData(stack, null), core.getPolymerCustomModelData(stack, null));
        // That number is the one the resource pack assigns to the model at serverrelics:item/ plus
        // the item's path.
        assertEquals(PolymerResourcePackUtils.requestModel(class_1802.field_8397, class_2960.method_60654("serverrelics:item/speed_feather")).value(),
                feather.getPolymerCustomModelData(stack, null));
    }
}
