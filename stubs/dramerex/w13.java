// Stands in for an internal of the obfuscated ads SDK that no job reaches (used by SuspendTask).
package dramerex;

import android.content.Context;

import java.lang.ref.WeakReference;

public class w13 {
    public static final w13 d = new w13();
    public WeakReference<Context> a;
}
