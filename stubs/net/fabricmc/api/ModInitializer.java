// Stand-in for Fabric Loader's main entrypoint: the server calls onInitialize once at start.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
