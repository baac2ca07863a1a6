/*
 * Typed wrapper over the owo config for RelicsConfigModal, exposing the relic list as a getter and
 * setter backed by one option under the key relics. Instances come only from the createAndLoad
 * factories, which build and then load, so relics() shows the stored values once they return.
 */
package ru.syvirio;

import blue.endless.jankson.Jankson;

import io.wispforest.owo.config.ConfigWrapper;
import io.wispforest.owo.config.Option;

import java.util.List;
import java.util.function.Consumer;

public class RelicsConfig extends ConfigWrapper<RelicsConfigModal> {
    public final Keys keys = new Keys();

    /**
     * Must come after keys, since field initializers run in declaration order and an earlier
     * position would pass a null key.
     */
    private final Option<List<RelicsConfigModal.Relic>> relics = this.optionForKey(this.keys.relics);

    private RelicsConfig() {
        super(RelicsConfigModal.class);
    }

    private RelicsConfig(Consumer<Jankson.Builder> janksonBuilder) {
        super(RelicsConfigModal.class, janksonBuilder);
    }

    public static RelicsConfig createAndLoad() {
        var wrapper = new RelicsConfig();
        wrapper.load();
        return wrapper;
    }

    /**
     * Like the no-argument factory, but lets the caller adjust the Jankson builder before loading.
     */
    public static RelicsConfig createAndLoad(Consumer<Jankson.Builder> janksonBuilder) {
        var wrapper = new RelicsConfig(janksonBuilder);
        wrapper.load();
        return wrapper;
    }

    public List<RelicsConfigModal.Relic> relics() {
        return relics.value();
    }

    public void relics(List<RelicsConfigModal.Relic> value) {
        relics.set(value);
    }

    public static class Keys {
        public final Option.Key relics = new Option.Key("relics");
    }
}
