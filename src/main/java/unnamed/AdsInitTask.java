/*
 * Runs as the suspending block of a coroutine. It initialises the ads SDK, marks MyApplication
 * ready whether or not that worked, then posts the waiting block to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.libraries.ads.mobile.sdk.MobileAds;
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import net.zaldatec.shortcut_plus.MyApplication;

/**
 * Background start of the ads SDK with the manifest's application id. The app is then
 * marked ready and the block that asked for it runs on the main thread.
 */
public final class AdsInitTask implements Function2<Object, Object, Object> {
    public final MyApplication app;
    public final String appId;
    public final Action block;

    /**
     * The continuation is not kept; everything invoke needs comes from the three fields.
     */
    public AdsInitTask(MyApplication app, String appId, Action block, Continuation<?> completion) {
        this.app = app;
        this.appId = appId;
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            MobileAds.initialize(app, new InitializationConfig.Builder(appId).build(), null);
        } catch (Exception e) {
            // Without the SDK no ad loads, but the screens waiting here still go on.
            Log.w("shortcut_plus", "ads initialisation failed", e);
        }
        // Set on both paths, success or a caught failure, so the app does not stay waiting.
        app.appReady = true;
        // invoke runs off the main thread, so the block is posted to the main looper before it can
        // touch views.
        new Handler(Looper.getMainLooper()).post(() -> block.invoke());
        return Unit.INSTANCE;
    }
}
