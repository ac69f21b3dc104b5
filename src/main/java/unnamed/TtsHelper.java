/*
 * Asks ServiceTts to speak one text passed as an extra. From API 26 the service is started in the
 * foreground, because background starts are restricted there.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import net.zaldatec.shortcut_plus.service.ServiceTts;

/** Starts ServiceTts to speak a text (extra "text"). */
public final class TtsHelper {
    private TtsHelper() {}

    public static void speak(Context context, String text) {
        Intent intent = new Intent(context, ServiceTts.class).putExtra("text", text);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.startForegroundService(intent);
        else context.startService(intent);
    }
}
