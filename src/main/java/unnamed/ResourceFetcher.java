/*
 * Glide fetcher that opens one Android resource by id through a ResourceOpener, using the given
 * Theme and Resources. loadData opens the resource synchronously, keeps the result in data and
 * hands it to the callback, so cleanup can close it later. The data class comes from the opener,
 * and the source is reported as LOCAL.
 */
package unnamed;

import android.content.res.Resources;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.DirectResourceLoader;

import java.io.IOException;

public final class ResourceFetcher implements DataFetcher {
    /**
     * Stays null until loadData opens something; cleanup acts only when it is set.
     */
    public Object data;
    public final DirectResourceLoader.ResourceOpener loader;
    public final int resourceId;
    public final Resources resources;
    public final Resources.Theme theme;

    public ResourceFetcher(Resources.Theme theme, Resources resources, DirectResourceLoader.ResourceOpener loader, int resourceId) {
        this.theme = theme;
        this.resources = resources;
        this.loader = loader;
        this.resourceId = resourceId;
    }

    @Override
    public final Class getDataClass() {
        return loader.getDataClass();
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public final void cleanup() {
        Object current = data;
        if (current != null) {
            try {
                // IOException from closing is swallowed, so cleanup never passes it on.
                loader.close(current);
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void loadData(Priority priority, DataCallback callback) {
        try {
            // The result is stored before the callback runs, so cleanup can release it later. A missing
            // resource goes to the callback instead of being thrown.
            Object loaded = loader.open(theme, resources, resourceId);
            data = loaded;
            callback.onDataReady(loaded);
        } catch (Resources.NotFoundException e) {
            // Only NotFoundException is routed here; any other exception from open or from the
            // callback propagates to the caller.
            callback.onLoadFailed(e);
        }
    }
}
