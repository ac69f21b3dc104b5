// Stands in for an internal of the obfuscated ads SDK that no job reaches (used by SuspendTask).
package dramerex;

import android.content.Context;
import android.os.Handler;

import unnamed.Ticker;

public class si0 {
    public si0(Handler handler, Context context, Ticker ticker, p72 provider) {
    }
}
