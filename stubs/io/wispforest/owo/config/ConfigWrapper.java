// Stand-in for owo-lib's config wrapper: holds one instance of the model and keeps its public fields
// in config/<name>.json5, read and written with Jankson.
package io.wispforest.owo.config;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonObject;
import blue.endless.jankson.impl.POJODeserializer;
import io.wispforest.owo.config.annotation.Config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Consumer;

public abstract class ConfigWrapper<C> {
    final C instance;
    private final Jankson jankson;
    private final Path file;

    protected ConfigWrapper(Class<C> modelClass) {
        this(modelClass, builder -> {});
    }

    protected ConfigWrapper(Class<C> modelClass, Consumer<Jankson.Builder> janksonBuilder) {
        try {
            instance = modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Jankson.Builder builder = Jankson.builder();
        janksonBuilder.accept(builder);
        jankson = builder.build();
        file = Path.of("config", modelClass.getAnnotation(Config.class).name() + ".json5");
    }

    /**
     * Reads the file into the model's public fields, or writes the defaults there when it is missing.
     * Each field is emptied first, since Jankson cannot fill an unmodifiable default.
     */
    public void load() {
        if (!Files.exists(file)) {
            save();
            return;
        }
        try {
            JsonObject json = jankson.load(file.toFile());
            for (Field field : instance.getClass().getFields()) {
                if (json.containsKey(field.getName())) {
                    field.set(instance, null);
                    POJODeserializer.unpackFieldData(instance, field, json.get(field.getName()), jankson.getMarshaller());
                }
            }
        } catch (Throwable e) {
            throw new IllegalStateException("Could not load " + file, e);
        }
    }

    public void save() {
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, jankson.toJson(instance).toJson(true, true));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    protected <T> Option<T> optionForKey(Option.Key key) {
        try {
            return new Option<>(this, instance.getClass().getField(key.name()));
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
