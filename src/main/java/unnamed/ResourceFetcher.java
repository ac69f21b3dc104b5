package unnamed;

import android.content.res.Resources;

import java.io.IOException;

public final class ResourceFetcher implements az {
    public Object data;
    public final k50 loader;
    public final int resourceId;
    public final Resources resources;
    public final Resources.Theme theme;

    public ResourceFetcher(Resources.Theme theme, Resources resources, k50 loader, int resourceId) {
        this.theme = theme;
        this.resources = resources;
        this.loader = loader;
        this.resourceId = resourceId;
    }

    @Override // unnamed.az
    public final Class a() {
        return loader.a();
    }

    @Override // unnamed.az
    public final int f() {
        return 1;
    }

    @Override // unnamed.az
    public final void b() {
        // data is set only after a successful load, so nothing is released before that. Failures
        // while releasing are swallowed.
        Object current = data;
        if (current != null) {
            try {
                loader.b(current);
            } catch (IOException ignored) {
            }
        }
    }

    @Override // unnamed.az
    public final void cancel() {
    }

    @Override // unnamed.az
    public final void c(sj1 priority, zy callback) {
        try {
            // The result is stored before the callback runs, so b can release it later. A missing
            // resource goes to the callback instead of being thrown.
            Object loaded = loader.c(resourceId, theme, resources);
            data = loaded;
            callback.e(loaded);
        } catch (Resources.NotFoundException e) {
            callback.d(e);
        }
    }
}
