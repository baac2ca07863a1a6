// Does the server's part, on the stand-ins in stubs/: starts each main entrypoint that
// fabric.mod.json names, then lets a server player carry each configured relic for one tick.
import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonArray;
import eu.pb4.polymer.core.api.item.PolymerItem;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1293;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;
import ru.syvirio.RelicsConfigModal;
import ru.syvirio.ServerRelics;

import java.util.ArrayList;
import java.util.List;

public class ExampleServer {
    public static void main(String[] args) throws Exception {
        // Reads the mod's own fabric.mod.json from the classpath and takes the entrypoints.main
        // array, whose strings are class names.
        JsonArray entrypoints = Jankson.builder().build().load(ExampleServer.class.getResourceAsStream("/fabric.mod.json"))
                .recursiveGet(JsonArray.class, "entrypoints.main");
        // Each entry is built through its no-argument constructor and initialized in file order,
        // as the server would do; the registry lookups below succeed only once an entrypoint has
        // registered the relic items.
        for (int i = 0; i < entrypoints.size(); i++) {
            ((ModInitializer) Class.forName(entrypoints.getString(i, null)).getDeclaredConstructor().newInstance()).onInitialize();
        }

        // A server world (isClient false) at tick 64, a tick on which the tests show effects being
        // given; a client world, or a tick such as 129, would print no effects.
        class_1937 world = new class_1937(false, new MinecraftServer(64));
        for (RelicsConfigModal.Relic relic : ServerRelics.CONFIG.relics()) {
            // A configured id with no registered item stops the run with NoSuchElementException.
            class_1792 item = class_7923.field_41178.method_55841(class_2960.method_60654(relic.item)).orElseThrow();
            class_1799 stack = new class_1799(item);
            // A fresh player for each relic, so each printout shows only that relic's effects.
            class_3222 player = new class_3222();
            // Simulates one inventory tick with the stack in slot 0, not selected.
            item.method_7888(stack, world, player, 0, false);
            List<class_2561> tooltip = new ArrayList<>();
            // Null context and type: the tooltip code must not use them.
            item.method_7851(stack, null, tooltip, null);

            System.out.println(relic.item);
            for (class_1293 effect : player.activeEffects()) {
                System.out.printf("  effect %s, amplifier %d, %d ticks%n",
                        class_7923.field_41174.method_10221(effect.effect()), effect.amplifier(), effect.duration());
            }
            for (class_2561 line : tooltip) {
                System.out.println("  tooltip " + line.key());
            }
            // The cast requires every relic item to implement PolymerItem.
            System.out.println("  custom model data " + ((PolymerItem) item).getPolymerCustomModelData(stack, player));
        }
    }
}
