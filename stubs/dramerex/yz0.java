// Stands in for an internal of the obfuscated ads SDK that no job reaches (used by SuspendTask).
package dramerex;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class yz0 {
    public Holder b;
    public Flags c;

    public static class Holder {
        public WeakReference<Object> d;
    }

    public static class Flags {
        public final AtomicBoolean h = new AtomicBoolean();
    }
}
