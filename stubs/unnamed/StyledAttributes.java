// Stands in for AppCompat's TintTypedArray (library internal, unreached).
package unnamed;

import android.content.res.ColorStateList;

public class StyledAttributes {
    public Object array;

    public ColorStateList getColorStateList(int index) {
        return null;
    }
}
