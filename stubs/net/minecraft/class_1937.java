// Stand-in for Minecraft's world: whether it is a client world, and its server.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1937 {
    public final boolean field_9236;
    private final MinecraftServer server;

    public class_1937(boolean isClient, MinecraftServer server) {
        this.field_9236 = isClient;
        this.server = server;
    }

    public MinecraftServer method_8503() {
        return server;
    }
}
