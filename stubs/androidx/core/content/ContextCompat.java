// Stands in for androidx.core.content.ContextCompat.registerReceiver: the flags (RECEIVER_NOT_EXPORTED ...) apply from API 33 on.
package androidx.core.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public final class ContextCompat {
    private ContextCompat() {}

    /**
     * Unlike ContextCompat, no check here that exactly one export flag is set.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return context.registerReceiver(receiver, filter, null, null, flags);
        return context.registerReceiver(receiver, filter, null, null);
    }
}
