// Stands in for the obfuscated Google Mobile Ads SDK's ad WebView (unreached): b() = its state, n = attached flag, p = ad state, t = frame refresher.
package dramerex;

import android.content.Context;
import android.webkit.WebView;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;

public class AdWebView extends WebView {
    public final AtomicBoolean n = new AtomicBoolean();
    public unnamed.AdStateHolder p;
    public unnamed.FrameRefresher t;
    private final WebViewState state = new WebViewState();

    public AdWebView(Context context) {
        super(context);
    }

    public Object a(Continuation<?> continuation) {
        return null;
    }

    public WebViewState b() {
        return state;
    }
}
