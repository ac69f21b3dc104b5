// Stands in for a GMA SDK internal (obfuscated, unreached): WebView warmup: e = prerender flag, a(...) = start a warmup.
package dramerex;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WebViewWarmup {
    public static final AtomicBoolean e = new AtomicBoolean();

    public static void a(Context context, Executor executor, boolean early, Set profiles, Object completion) {
    }
}
