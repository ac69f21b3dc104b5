// Stands in for AppCompat's TintTypedArray (library internal, unreached).
package androidx.appcompat.widget;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public class TintTypedArray {
    public TypedArray mWrapped;

    /**
     * Always null; mWrapped is ignored.
     */
    public ColorStateList getColorStateList(int index) {
        return null;
    }
}
