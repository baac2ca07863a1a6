// Stand-in for Minecraft's status effect instance: effect, duration in ticks, amplifier, ambient, particles.
package net.minecraft;

public record class_1293(class_1291 effect, int duration, int amplifier, boolean ambient, boolean particles) {
}
