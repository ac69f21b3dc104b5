// Stands in for androidx.lifecycle.LiveData (only the members ObserverWrapper uses).
package androidx.lifecycle;

import unnamed.ObserverWrapper;

/**
 * dispatchingValue does nothing, so onChanged is never called, unlike LiveData, which passes on a
 * newer value.
 */
public abstract class LiveData {
    /** Active observer count. */
    public int mActiveCount;
    /** True while the active state is being changed. */
    public boolean mChangingActiveState;

    /** Hands the current value to the observer (no value is ever set here). */
    public void dispatchingValue(ObserverWrapper observer) {
    }
}
