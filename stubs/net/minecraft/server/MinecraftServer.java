// Stand-in for the Minecraft server: only its tick count.
package net.minecraft.server;

public class MinecraftServer {
    private final int ticks;

    public MinecraftServer(int ticks) {
        this.ticks = ticks;
    }

    public int method_3780() {
        return ticks;
    }
}
