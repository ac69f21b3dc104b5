/*
 * Calls stopSelf on its owner for any broadcast it receives, without checking the action; owner
 * must be a Service or the cast throws.
 */
package unnamed;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Stops its service when the stop broadcast arrives (ServiceTts and ACTION_TTS_STOP). */
public final class StopReceiver extends BroadcastReceiver {
    public final Object owner;

    public StopReceiver(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ((Service) owner).stopSelf();
    }
}
