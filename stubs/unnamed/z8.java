// Stands in for androidx.appcompat.app.AlertDialog under its obfuscated name z8 (c = getOnBackPressedDispatcher()).
package unnamed;

import android.content.Context;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AlertDialog;

public final class z8 extends AlertDialog {
    public final OnBackPressedDispatcher c;

    public z8(Context context) {
        super(context);
        c = getOnBackPressedDispatcher();
    }
}
