// Stand-in for com.bumptech.glide.Glide: the singleton holding the registry of model loaders, a memory cache and the load threads.
package com.bumptech.glide;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LruCache;
import android.view.View;

import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Glide {
    private static volatile Glide glide;

    private final Registry registry = new Registry();
    /**
     * Two fixed threads; Glide sizes its source pool from the processor count.
     */
    final ExecutorService sourceExecutor = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "glide-source");
        t.setDaemon(true);
        return t;
    });
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Counts 256 drawables whatever their size; Glide's memory cache is sized in bytes.
     */
    final LruCache<Object, Drawable> memoryCache = new LruCache<>(256);
    // The request last started for each view; a late result for an older request is dropped.
    final WeakHashMap<View, Object> currentRequests = new WeakHashMap<>();

    /**
     * The instance, built on first use. Glide modules are the application meta-data entries whose
     * value is "GlideModule" (the manifest form of module discovery); each one's
     * registerComponents(Context, Glide, Registry) is called once.
     */
    public static Glide get(Context context) {
        if (glide == null) {
            synchronized (Glide.class) {
                if (glide == null) {
                    Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                    Glide instance = new Glide();
                    registerModules(app, instance);
                    glide = instance;
                }
            }
        }
        return glide;
    }

    private static void registerModules(Context app, Glide instance) {
        Bundle metaData;
        try {
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Unable to find metadata to parse GlideModules", e);
        }
        if (metaData == null) return;
        for (String key : metaData.keySet()) {
            if (!"GlideModule".equals(metaData.get(key))) continue;
            try {
                Object module = Class.forName(key).getDeclaredConstructor().newInstance();
                module.getClass().getMethod("registerComponents", Context.class, Glide.class, Registry.class)
                        .invoke(module, app, instance, instance.getRegistry());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to instantiate GlideModule implementation for " + key, e);
            }
        }
    }

    public Registry getRegistry() {
        return registry;
    }

    public static RequestManager with(Context context) {
        // A new manager on every call; Glide reuses one tied to the context's lifecycle.
        return new RequestManager(get(context));
    }

    public static RequestManager with(View view) {
        return with(view.getContext());
    }

    static void logFailure(Object model, Exception e) {
        Log.w("Glide", "Load failed for " + model, e);
    }
}
