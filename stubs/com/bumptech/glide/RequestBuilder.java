// Stand-in for com.bumptech.glide.RequestBuilder: loads a model into an ImageView through the registered model loaders.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

public class RequestBuilder<TranscodeType> {
    private static final int SIZE_ORIGINAL = Integer.MIN_VALUE;
    private final RequestManager manager;
    private final Object model;

    RequestBuilder(RequestManager manager, Object model) {
        this.manager = manager;
        this.model = model;
    }

    /**
     * Shows the model in the view. The first registered loader that handles the model builds the
     * fetch; a cached result is set at once, otherwise the view is cleared, the fetcher runs on a
     * Glide thread and the result (nothing on failure) is set on the main thread unless a newer
     * load has been started for the view. A Drawable model without a loader is shown directly.
     */
    public void into(ImageView view) {
        Glide glide = manager.glide;
        Object token = new Object();
        glide.currentRequests.put(view, token);
        if (model == null) {
            view.setImageDrawable(null);
            return;
        }
        ModelLoader.LoadData<?> loadData = null;
        for (ModelLoader<Object, ?> loader : glide.getRegistry().getModelLoaders(model)) {
            // Always asks for the original size; Glide passes the view's measured size.
            loadData = loader.buildLoadData(model, SIZE_ORIGINAL, SIZE_ORIGINAL, new Options());
            if (loadData != null) break;
        }
        if (loadData == null) {
            try {
                view.setImageDrawable(toDrawable(model));
            } catch (RuntimeException e) {
                Glide.logFailure(model, e);
                view.setImageDrawable(null);
            }
            return;
        }
        Object key = loadData.sourceKey;
        Drawable cached = glide.memoryCache.get(key);
        if (cached != null) {
            view.setImageDrawable(cached);
            return;
        }
        view.setImageDrawable(null);
        DataFetcher<?> fetcher = loadData.fetcher;
        // The fetcher is never cancelled when a newer load replaces this one; Glide cancels it.
        glide.sourceExecutor.execute(() -> fetcher.loadData(Priority.NORMAL, new DataFetcher.DataCallback<Object>() {
            @Override
            public void onDataReady(Object data) {
                Drawable drawable;
                try {
                    drawable = toDrawable(data);
                } catch (RuntimeException e) {
                    onLoadFailed(e);
                    return;
                } finally {
                    fetcher.cleanup();
                }
                glide.mainHandler.post(() -> {
                    // Memory only; Glide also keeps a disk cache.
                    glide.memoryCache.put(key, drawable);
                    if (glide.currentRequests.get(view) == token) view.setImageDrawable(drawable);
                });
            }

            @Override
            public void onLoadFailed(Exception e) {
                Glide.logFailure(model, e);
                glide.mainHandler.post(() -> {
                    if (glide.currentRequests.get(view) == token) view.setImageDrawable(null);
                });
            }
        }));
    }

    private Drawable toDrawable(Object data) {
        if (data instanceof Drawable) return (Drawable) data;
        // Only Drawable data can be shown; Glide decodes streams, bytes and bitmaps through its
        // registered decoders.
        throw new IllegalArgumentException("Failed to find any ModelLoaders registered for model class: " + data.getClass());
    }
}
