// Stands in for a GMA SDK internal (renamed, unreached): the suspend block that fills a native ad's media view.
package unnamed;

import android.view.ViewGroup;

public final class CoroutineTask {
    public CoroutineTask(dramerex.NativeAd ad, ViewGroup mediaView, Object completion, byte tag) {
    }
}
