/*
 * Plugs App rows into Glide. The factory builds a loader that accepts every App and keys each
 * cache entry by package, activity and icon id. For each request it hands over a fetcher that asks
 * the App for its drawable on the calling thread. A missing icon fails the load rather than
 * returning null.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.FileNotFoundException;

import net.zaldatec.shortcut_plus.model.App;

/** Lets Glide load an App row straight into its icon (registered by MyAppGlideModule). */
public final class AppIconLoaderFactory implements ModelLoaderFactory<App, Drawable> {
    public final Context context;

    public AppIconLoaderFactory(Context context) {
        this.context = context;
    }

    @Override
    public ModelLoader<App, Drawable> build(MultiModelLoaderFactory multiFactory) {
        return new ModelLoader<App, Drawable>() {
            @Override
            public LoadData<Drawable> buildLoadData(App app, int width, int height, Options options) {
                // One cache entry per icon source: the package, the activity and a shortcut's own icon.
                return new LoadData<>(new ObjectKey(app.getPackageName() + "/" + app.getActivityName() + "/" + app.getIconResId()),
                        new IconFetcher(context, app));
            }

            @Override
            public boolean handles(App app) {
                // Accepts every App, so Glide uses this loader for the whole App model.
                return true;
            }
        };
    }

    /**
     * Nothing to release: the loader holds only the context.
     */
    @Override
    public void teardown() {
    }

    /**
     * One load of one App's icon; buildLoadData creates a new one for each request.
     */
    static final class IconFetcher implements DataFetcher<Drawable> {
        final Context context;
        final App app;

        IconFetcher(Context context, App app) {
            this.context = context;
            this.app = app;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super Drawable> callback) {
            // The load is synchronous and leaves no other thread or resource behind, which is why
            // cleanup and cancel do nothing.
            Drawable icon = app.getIcon(context);
            if (icon != null) callback.onDataReady(icon);
            else callback.onLoadFailed(new FileNotFoundException("No icon for " + app.getPackageName()));
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public Class<Drawable> getDataClass() {
            return Drawable.class;
        }

        @Override
        public DataSource getDataSource() {
            // LOCAL tells Glide the data did not come from a remote source.
            return DataSource.LOCAL;
        }
    }
}
