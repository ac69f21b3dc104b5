// Stands in for one R8-merged library base: Glide's AppGlideModule (MyAppGlideModule) and a kotlinx result helper (AtomicResumer).
package unnamed;

import android.content.Context;

import com.bumptech.glide.a;

public abstract class KeyValueBase {
    public void registerComponents(Context context, a glide, ComponentRegistry registry) {
    }

    /** A completion state as the Result value a continuation is resumed with (no wrapping here). */
    public static Object toResult(Object state) {
        return state;
    }
}
