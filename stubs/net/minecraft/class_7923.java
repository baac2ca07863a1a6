// Stand-in for Minecraft's built-in registries: items, and the game's status effects.
package net.minecraft;

public class class_7923 {
    /**
     * Starts empty, unlike Minecraft's item registry, which already holds every vanilla item.
     */
    public static final class_2378<class_1792> field_41178 = new class_2378<>();
    public static final class_2378<class_1291> field_41174 = new class_2378<>();

    static {
        for (String effect : ("speed slowness haste mining_fatigue strength instant_health instant_damage jump_boost nausea"
                + " regeneration resistance fire_resistance water_breathing invisibility blindness night_vision hunger weakness"
                + " poison wither health_boost absorption saturation glowing levitation luck unluck slow_falling conduit_power"
                + " dolphins_grace bad_omen hero_of_the_village darkness").split(" ")) {
            class_2378.method_10230(field_41174, class_2960.method_60655("minecraft", effect), new class_1291());
        }
    }
}
