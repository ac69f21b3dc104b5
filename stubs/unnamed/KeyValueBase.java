// Stands in for one R8-merged library base: Glide's AppGlideModule (MyAppGlideModule), Flogger's Metadata (TypedKeyValueStore) and a kotlinx result helper (AtomicResumer).
package unnamed;

import android.content.Context;

import com.bumptech.glide.a;

public abstract class KeyValueBase {
    public void registerComponents(Context context, a glide, ComponentRegistry registry) {
    }

    /** The first value stored under key, or null; an empty store has none. */
    public Object get(TypedKey key) {
        return null;
    }

    public int size() {
        return 0;
    }

    public TypedKey keyAt(int index) {
        throw new IndexOutOfBoundsException();
    }

    public Object valueAt(int index) {
        throw new IndexOutOfBoundsException();
    }

    /** A completion state as the Result value a continuation is resumed with (no wrapping here). */
    public static Object toResult(Object state) {
        return state;
    }
}
