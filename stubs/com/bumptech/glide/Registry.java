// Stand-in for com.bumptech.glide.Registry: the model loaders a Glide module registers.
package com.bumptech.glide;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.util.ArrayList;
import java.util.List;

public class Registry {
    private static final class Entry {
        final Class<?> modelClass;
        final Class<?> dataClass;
        final ModelLoaderFactory factory;
        ModelLoader loader;

        Entry(Class<?> modelClass, Class<?> dataClass, ModelLoaderFactory factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }
    }

    private final ArrayList<Entry> entries = new ArrayList<>();

    /** Adds a loader factory after those already registered for the model class. */
    public synchronized <Model, Data> Registry append(Class<Model> modelClass, Class<Data> dataClass,
            ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        entries.add(new Entry(modelClass, dataClass, factory));
        return this;
    }

    /** The loaders, in registration order, whose model class fits the model and that handle it. */
    @SuppressWarnings("unchecked")
    public synchronized <Model> List<ModelLoader<Model, ?>> getModelLoaders(Model model) {
        ArrayList<ModelLoader<Model, ?>> result = new ArrayList<>();
        for (Entry entry : entries) {
            if (!entry.modelClass.isInstance(model)) continue;
            // Gets a fresh, empty MultiModelLoaderFactory, so a factory cannot reach other loaders
            // through it as it can in Glide.
            if (entry.loader == null) entry.loader = entry.factory.build(new MultiModelLoaderFactory());
            if (entry.loader.handles(model)) result.add(entry.loader);
        }
        // An empty list when nothing fits; Glide throws NoModelLoaderAvailableException instead.
        return result;
    }
}
