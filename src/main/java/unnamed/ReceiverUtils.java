package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;

/** ContextCompat.registerReceiver: flags 4 (RECEIVER_NOT_EXPORTED) apply from API 33 on. */
public final class ReceiverUtils {
    private ReceiverUtils() {}

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, Handler scheduler, int flags) {
        if (Build.VERSION.SDK_INT >= 33) return context.registerReceiver(receiver, filter, null, scheduler, flags);
        return context.registerReceiver(receiver, filter, null, scheduler);
    }
}
