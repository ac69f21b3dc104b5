/*
 * Abstract ViewGroup base that passes a null Context to its superclass.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class BaseViewGroup extends ViewGroup implements ec1, dc1, bc1 {
    protected BaseViewGroup() {
        super(null);
    }
}
