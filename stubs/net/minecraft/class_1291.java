// Stand-in for Minecraft's status effect type; the status effect registry holds one per effect id.
package net.minecraft;

public class class_1291 {
}
