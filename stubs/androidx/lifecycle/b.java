// Stands in for androidx.lifecycle.LiveData under its obfuscated name b (library internal; only the members ObserverWrapper uses).
package androidx.lifecycle;

import unnamed.ObserverWrapper;

public abstract class b {
    /** Active observer count. */
    public int c;
    /** True while the active state is being changed. */
    public boolean d;

    /** dispatchingValue: hands the current value to the observer (no value is ever set here). */
    public void c(ObserverWrapper observer) {
    }
}
