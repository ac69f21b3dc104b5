// Stands in for a GMA SDK internal (obfuscated, unreached): the AdChoices icon view.
package dramerex;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class AdChoicesIconView extends ImageView {
    public AdChoicesIconView(Context context, AdChoicesFormat format, RelativeLayout.LayoutParams params) {
        super(context);
        setLayoutParams(params);
    }
}
