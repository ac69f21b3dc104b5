/*
 * A Handler callback that, when its message is handled, reads and clears one widget's count in the
 * application's shared SparseIntArray and starts the stored shortcut URI if that count is at least
 * two.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.SparseIntArray;

import net.zaldatec.shortcut_plus.MyApplication;

/**
 * Ends a widget's double-tap window: with two or more taps counted, the widget's shortcut intent
 * starts; either way the count goes back to 0.
 */
public final class DoubleTapCallback implements Handler.Callback {
    public final int widgetId;
    public final Context context;
    public final String shortcutUri;

    public DoubleTapCallback(int widgetId, Context context, String shortcutUri) {
        this.widgetId = widgetId;
        this.context = context;
        this.shortcutUri = shortcutUri;
    }

    @Override
    public boolean handleMessage(Message msg) {
        MyApplication application = AdHelpers.application();
        SparseIntArray taps = application.widgetSettings;
        // The count is read before the reset: 3 taps gives count 3, resets to 0 and starts the
        // shortcut; 1 tap only resets. With no SparseIntArray the count is 0 and nothing starts.
        int count = taps != null ? taps.get(widgetId, 0) : 0;
        if (taps != null) taps.put(widgetId, 0);
        if (count >= 2) {
            try {
                Intent intent = Intent.parseUri(shortcutUri, Intent.URI_INTENT_SCHEME);
                // NEW_TASK is needed because context may not be an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                UiHelper.handleException(context, e);
            }
        }
        return true;
    }
}
