// Stands in for AppCompatResources.getDrawable (library internal, unreached).
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {
    public static Drawable load(Context context, int resId) {
        return null;
    }
}
