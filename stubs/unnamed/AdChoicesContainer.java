// Stands in for a GMA SDK internal (renamed, unreached): the frame the AdChoices icon sits in.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class AdChoicesContainer extends FrameLayout {
    public AdChoicesContainer(Context context) {
        super(context);
    }
}
