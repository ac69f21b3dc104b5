// Stands in for an internal of the obfuscated ads SDK that no job reaches (used by SuspendTask).
package dramerex;

import android.content.Context;

public class qj3 implements Runnable {
    public qj3(Context context, byte kind) {
    }

    @Override
    public void run() {
    }
}
