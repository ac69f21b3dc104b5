// Stands in for an internal of the obfuscated ads SDK that no job reaches (used by SuspendTask).
package dramerex;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public class i80 {
    public Context a;
    public String e;
    public final AtomicBoolean f = new AtomicBoolean();
}
