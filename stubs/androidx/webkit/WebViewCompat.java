// Stands in for androidx.webkit's WebViewCompat (an AAR): only prerenderUrlAsync, which the stand-in does not support.
package androidx.webkit;

import android.os.CancellationSignal;
import android.webkit.WebView;

import java.util.concurrent.Executor;

public final class WebViewCompat {
    /** Like the real one on a WebView without the prerender feature: it throws. */
    public static void prerenderUrlAsync(WebView webView, String url, CancellationSignal cancellationSignal, Executor executor, PrerenderOperationCallback callback) {
        // Thrown on every WebView, including those where the real method would prerender.
        throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
