// Stands in for Glide's DirectResourceLoader.ResourceOpener (obfuscated name).
package unnamed;

import android.content.res.Resources;

import java.io.IOException;

public interface k50 {
    Class a();

    void b(Object data) throws IOException;

    Object c(int resourceId, Resources.Theme theme, Resources resources);
}
