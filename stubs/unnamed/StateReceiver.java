// Stands in for the ads SDK's screen and HDMI state receiver (obfuscated internal).
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class StateReceiver extends BroadcastReceiver {
    public StateReceiver(byte kind) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
