/*
 * Exposes the relic list from RelicsConfigModal as a single config option. Callers get an instance
 * only through a createAndLoad overload, which builds the wrapper and loads stored values before
 * returning it. relics() then reads the option's current value, and relics(value) replaces it.
 */
package ru.syvirio.config;

import blue.endless.jankson.Jankson;

import io.wispforest.owo.config.ConfigWrapper;

@SuppressWarnings("unused")
public class RelicsConfig extends ConfigWrapper<RelicsConfigModal> {
    public final Keys keys = new Keys();

    /**
     * This field is declared after keys because field initializers run in order; if it came first,
     * this.keys would still be null here.
     */
    private final io.wispforest.owo.config.Option<java.util.List<RelicsConfigModal.Relic>> relics = this.optionForKey(this.keys.relics);

    private RelicsConfig() {
        super(RelicsConfigModal.class);
    }

    private RelicsConfig(java.util.function.Consumer<Jankson.Builder> janksonBuilder) {
        super(RelicsConfigModal.class, janksonBuilder);
    }

    public static RelicsConfig createAndLoad() {
        var wrapper = new RelicsConfig();
        wrapper.load();
        return wrapper;
    }

    public static RelicsConfig createAndLoad(java.util.function.Consumer<Jankson.Builder> janksonBuilder) {
        var wrapper = new RelicsConfig(janksonBuilder);
        wrapper.load();
        return wrapper;
    }

    public java.util.List<RelicsConfigModal.Relic> relics() {
        return relics.value();
    }

    public void relics(java.util.List<RelicsConfigModal.Relic> value) {
        relics.set(value);
    }


    public static class Keys {
        public final io.wispforest.owo.config.Option.Key relics = new io.wispforest.owo.config.Option.Key("relics");
    }
}
