// Stand-in for com.bumptech.glide.load.model.ModelLoaderFactory: builds the ModelLoader registered for a model and data class.
package com.bumptech.glide.load.model;

public interface ModelLoaderFactory<T, Y> {
    ModelLoader<T, Y> build(MultiModelLoaderFactory multiFactory);

    void teardown();
}
