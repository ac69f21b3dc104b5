// Stand-in for com.bumptech.glide.RequestBuilder: loads a model into an ImageView through the registered model loaders.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

public class RequestBuilder<TranscodeType> {
    private static final int SIZE_ORIGINAL = Integer.MIN_VALUE;
    private final RequestManager manager;
    private final Object model;
    private Drawable placeholder;
    private Drawable error;

    RequestBuilder(RequestManager manager, Object model) {
        this.manager = manager;
        this.model = model;
    }

    public RequestBuilder<TranscodeType> placeholder(Drawable drawable) {
        placeholder = drawable;
        return this;
    }

    public RequestBuilder<TranscodeType> placeholder(int resourceId) {
        return placeholder(manager.context.getDrawable(resourceId));
    }

    public RequestBuilder<TranscodeType> error(Drawable drawable) {
        error = drawable;
        return this;
    }

    public RequestBuilder<TranscodeType> error(int resourceId) {
        return error(manager.context.getDrawable(resourceId));
    }

    /**
     * Shows the model in the view. The first registered loader that handles the model builds the
     * fetch; a cached result is set at once, otherwise the placeholder is shown, the fetcher runs
     * on a Glide thread and the result (or the error drawable) is set on the main thread unless a
     * newer load has been started for the view. Drawable, Bitmap, byte[] and resource-id models
     * without a loader are shown directly.
     */
    public void into(ImageView view) {
        Glide glide = manager.glide;
        Object token = new Object();
        glide.currentRequests.put(view, token);
        if (model == null) {
            view.setImageDrawable(error != null ? error : placeholder);
            return;
        }
        ModelLoader.LoadData<?> loadData = null;
        for (ModelLoader<Object, ?> loader : glide.getRegistry().getModelLoaders(model)) {
            loadData = loader.buildLoadData(model, SIZE_ORIGINAL, SIZE_ORIGINAL, new Options());
            if (loadData != null) break;
        }
        if (loadData == null) {
            try {
                view.setImageDrawable(toDrawable(model));
            } catch (RuntimeException e) {
                Glide.logFailure(model, e);
                view.setImageDrawable(error);
            }
            return;
        }
        Object key = loadData.sourceKey;
        Drawable cached = glide.memoryCache.get(key);
        if (cached != null) {
            view.setImageDrawable(cached);
            return;
        }
        view.setImageDrawable(placeholder);
        DataFetcher<?> fetcher = loadData.fetcher;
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
                    glide.memoryCache.put(key, drawable);
                    if (glide.currentRequests.get(view) == token) view.setImageDrawable(drawable);
                });
            }

            @Override
            public void onLoadFailed(Exception e) {
                Glide.logFailure(model, e);
                glide.mainHandler.post(() -> {
                    if (glide.currentRequests.get(view) == token) view.setImageDrawable(error);
                });
            }
        }));
    }

    private Drawable toDrawable(Object data) {
        if (data instanceof Drawable) return (Drawable) data;
        if (data instanceof Bitmap) return new BitmapDrawable(manager.context.getResources(), (Bitmap) data);
        if (data instanceof byte[]) {
            byte[] bytes = (byte[]) data;
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap == null) throw new IllegalArgumentException("Undecodable image data");
            return new BitmapDrawable(manager.context.getResources(), bitmap);
        }
        if (data instanceof Integer) return manager.context.getDrawable((Integer) data);
        throw new IllegalArgumentException("Failed to find any ModelLoaders registered for model class: " + data.getClass());
    }
}
