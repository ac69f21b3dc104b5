// Stands in for a GMA SDK internal (obfuscated, unreached): a banner host; AdCoroutine case 9, SuspendTask variant 21.
package dramerex;

import android.content.Context;
import android.view.View;

public class BannerHost {
    public Context a;
    public ContextSource M;
    public sq3 R;
    public kotlin.Lazy H;

    public interface ContextSource {
        Context b();
    }

    public View g() {
        return null;
    }

    public Object a(Context context) {
        return null;
    }
}
