// Stands in for a GMA SDK internal (obfuscated, unreached): an initializer; AdCoroutine case 16, SuspendTask variant 17.
package dramerex;

import android.content.Context;

public class et0 {
    public void a(Context context) {
    }

    public void a$1(int reason) {
    }
}
