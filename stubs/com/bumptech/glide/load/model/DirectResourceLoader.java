// Stands in for com.bumptech.glide.load.model.DirectResourceLoader: its ResourceOpener, which opens and closes a resource's data.
package com.bumptech.glide.load.model;

import android.content.res.Resources;

import java.io.IOException;

public final class DirectResourceLoader {
    private DirectResourceLoader() {
    }

    public interface ResourceOpener<DataT> {
        DataT open(Resources.Theme theme, Resources resources, int resourceId);

        void close(DataT data) throws IOException;

        Class<DataT> getDataClass();
    }
}
